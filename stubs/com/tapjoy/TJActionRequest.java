// Stand-in for a Tapjoy purchase or reward request: the project reads nothing from it.
package com.tapjoy;

public interface TJActionRequest {
}
