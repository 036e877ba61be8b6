package unnamed;

import com.eltator.product.ui.GiftcardListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two buttons of the gift card list's add popup (GiftcardAddPopup), picked by kind: 1 creates a
 * gift card product, 2 (and any other kind) opens the page that sends a gift card. The same targets
 * as the empty list's buttons (GiftcardClickListener kinds 2 and 3).
 */
public final class GiftcardPopupAction implements Function0<Unit> {
    public final GiftcardListFragment fragment;
    public final int kind;

    public GiftcardPopupAction(GiftcardListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 1) {
            GiftcardListFragment.gotoCreateGiftcardProduct(this.fragment);
        } else {
            new RouteBuilder(this.fragment.requireContext(), "/activity/giftcard/create_gift_card").navigate();
        }
        return Unit.INSTANCE;
    }
}
