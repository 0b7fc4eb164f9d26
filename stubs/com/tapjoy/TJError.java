// Stand-in for a Tapjoy error: the project reads nothing from it.
package com.tapjoy;

public class TJError {
}
