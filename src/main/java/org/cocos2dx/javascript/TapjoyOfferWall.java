/*
 * Keeps one Tapjoy placement named StageFailed, requests its content and shows it when ready.
 * SdkHelper's connect-success handler calls loadOfferWall. That method builds the placement with a
 * listener that mostly logs, and requests content only if Tapjoy is already connected.
 * showOfferWall shows content that is ready, creates the placement if none exists, or otherwise
 * asks for content again. The listener starts a new request each time content is shown.
 */
package org.cocos2dx.javascript;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

class TapjoyOfferWall {
    /**
     * Null until loadOfferWall runs; each loadOfferWall call replaces it with a new placement.
     */
    static TJPlacement offerWallPlacement;
    static void loadOfferWall() {
        Tapjoy.setActivity(SdkHelper.activity);
        offerWallPlacement = Tapjoy.getPlacement("StageFailed", new TJPlacementListener() {
            @Override
            public void onRequestSuccess(final TJPlacement placement) {
                if (placement.isContentAvailable()) {
                    // placement request succeeded and content is available
                    Flog.d("TapjoyOfferWall", "onRequestSuccess1: ");
                } else {
                    // placement request succeeded but content is not available
                    Flog.d("TapjoyOfferWall", "onRequestSuccess2: ");
                }
            }

            @Override
            public void onRequestFailure(final TJPlacement placement, final TJError error) {
                // placement request failed
                Flog.d("TapjoyOfferWall", "onRequestFailure: ");
            }

            @Override
            public void onContentReady(final TJPlacement placement) {
                // content is ready to be displayed
                Flog.d("TapjoyOfferWall", "onContentReady: ");
            }

            // A new request starts as soon as content is shown, through the static
            // offerWallPlacement, so content can be ready again for the next showOfferWall.
            @Override
            public void onContentShow(final TJPlacement placement) {
                // content is shown
                if (Tapjoy.isConnected()) {
                    // Request if placement content is available to be shown
                    offerWallPlacement.requestContent();
                }
                Flog.d("TapjoyOfferWall", "onContentShow: ");
            }

            @Override
            public void onContentDismiss(final TJPlacement placement) {
                Flog.d("TapjoyOfferWall", "onContentDismiss: ");
            }

            @Override
            public void onPurchaseRequest(final TJPlacement placement, final TJActionRequest request, final String productId) {
                Flog.d("TapjoyOfferWall", "onPurchaseRequest: ");
            }

            @Override
            public void onRewardRequest(final TJPlacement placement, final TJActionRequest request, final String itemId, final int quantity) {
                Flog.d("TapjoyOfferWall", "onRewardRequest: ");
            }

            @Override
            public void onClick(final TJPlacement placement) {
                // placement was clicked
                Flog.d("TapjoyOfferWall", "onClick: ");
            }
        });
        // When Tapjoy is not connected yet, no request is sent and nothing retries here; a later
        // showOfferWall then finds the placement not ready and requests content itself.
        if (Tapjoy.isConnected()) {
            // Request if placement content is available to be shown
            offerWallPlacement.requestContent();
        } else {
            Flog.d("Lucky Fruit", "Tapjoy SDK must finish connecting before requesting content.");
        }
    }

    /**
     * Example: connected with no placement yet, the call only creates one and requests content, so
     * the wall appears on a later call. With a placement that is not ready, content is requested
     * again. When not connected, the call does nothing.
     */
    static void showOfferWall() {
        if (Tapjoy.isConnected()) {
            if (offerWallPlacement != null && offerWallPlacement.isContentReady()) {
                offerWallPlacement.showContent();
                Flog.d("TapjoyOfferWall", "showContent: ");
            } else if (offerWallPlacement == null) {
                Flog.d("TapjoyOfferWall", "onListen: ");
                TapjoyOfferWall.loadOfferWall();
            } else {
                Flog.d("TapjoyOfferWall", "requestContent: ");
                offerWallPlacement.requestContent();
            }
        }
    }
}
