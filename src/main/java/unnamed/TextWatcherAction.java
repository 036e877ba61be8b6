package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.eltator.common.model.EcAddrTmplInfoDTO;
import com.eltator.customer.ui.CustomerAddressDetailFragment;

/**
 * Text watcher of one address form text row: kind 1 stores the typed text into the
 * CustomerAddressDetailFragment's addressFields under the row's prop key. Kind 0 is the
 * CommonAddressFragment's text row: the row holds its text, and the fragment's pendingCallback is told.
 */
public final class TextWatcherAction implements TextWatcher {
    public final int kind;
    public final Object fragment;
    public final EcAddrTmplInfoDTO.Prop prop;

    public TextWatcherAction(int kind, Object fragment, EcAddrTmplInfoDTO.Prop prop) {
        this.kind = kind;
        this.fragment = fragment;
        this.prop = prop;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 1) {
            ((CustomerAddressDetailFragment) fragment).addressFields.put(prop.getPropKey(), s != null ? s.toString() : null);
        } else if (((com.eltator.common.ui.address.CommonAddressFragment) fragment).pendingCallback != null) {
            ((com.eltator.common.ui.address.CommonAddressFragment) fragment).pendingCallback.invoke();
        }
    }
}
