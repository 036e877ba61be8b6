/*
 * Handles the back key for one of eight dialog fragments, picked by mode, so the dialog can show a
 * confirmation or handle navigation itself. Each case casts the stored fragment to its own class,
 * so a mode paired with the wrong fragment fails with ClassCastException. Key code 4 is
 * KEYCODE_BACK. Returning true consumes the event. Returning false lets the dialog handle back
 * normally.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;

import com.eltator.baseui.BaseDialogFragment;
import com.eltator.customer.databinding.CustomerRemarkAddDialogBinding;
import com.eltator.customer.ui.dialog.CustomerRemarkAddDialog;
import com.eltator.customer.ui.dialog.CustomerTagManageDialog;
import com.eltator.customer.ui.vm.CustomerTagManageVM;
import com.eltator.framework.web.core.CommonWebViewDialog;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductAddDialog;
import com.eltator.order.ui.dialog.DraftAddressDetailFragment;
import com.eltator.order.ui.dialog.DraftCreateCustomerDialog;
import com.eltator.order.ui.dialog.DraftCustomerDetailDialog;
import com.eltator.order.ui.dialog.OrderManagerTagsDialog;
import com.eltator.order.ui.vm.OrderManagerTagsVM;

public final class DialogKeyListener implements DialogInterface.OnKeyListener
{
	public final int mode;
	public final BaseDialogFragment dialogFragment;
	
	
	public DialogKeyListener( final BaseDialogFragment dialogFragment, final int mode ) {
		this.mode = mode;
		this.dialogFragment = dialogFragment;
	}
	
	@Override
	public final boolean onKey( final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent ) {
		// Modes 0 to 6 have their own cases. Any other value, such as 7, falls into the default
		// case for OrderManagerTagsDialog.
		switch( this.mode ) {
			default: {
				final OrderManagerTagsDialog dialog = (OrderManagerTagsDialog)this.dialogFragment;
				// Back is intercepted here only while the view model's loading state is exactly
				// TRUE, and only on key up (action 1, ACTION_UP). A null or FALSE state lets it
				// through.
				if( ObjectUtils.areEqual( ( (OrderManagerTagsVM)dialog.getViewModel() ).getLoadingState().getValue(), Boolean.TRUE ) ) {
					if( keyCode == 4 && keyEvent.getAction() == 1 ) {
						dialog.showCancelEditConfirm();
						return true;
					}
				}
				break;
			}
			case 6: {
				final DraftCustomerDetailDialog dialog = (DraftCustomerDetailDialog)this.dialogFragment;
				// Modes 4, 5 and 6 react to any action other than ACTION_UP, such as ACTION_DOWN
				// (0). They do so only while their change flag is set: modified, isModified() or
				// rightEnabled.
				if( keyCode == 4 && keyEvent.getAction() != 1 && dialog.modified ) {
					dialog.showExitConfirmDialog();
					return true;
				}
				break;
			}
			case 5: {
				final DraftCreateCustomerDialog dialog = (DraftCreateCustomerDialog)this.dialogFragment;
				if( keyCode == 4 && keyEvent.getAction() != 1 && dialog.isModified() ) {
					dialog.showExitConfirmDialog();
					return true;
				}
				break;
			}
			case 4: {
				final DraftAddressDetailFragment fragment = (DraftAddressDetailFragment)this.dialogFragment;
				if( keyCode == 4 && keyEvent.getAction() != 1 && fragment.rightEnabled ) {
					fragment.showExitConfirmDialog();
					return true;
				}
				break;
			}
			case 3: {
				final CustomerTagManageDialog dialog = (CustomerTagManageDialog)this.dialogFragment;
				// Back is only intercepted while the tag selection has changed (TRUE).
				if( ObjectUtils.areEqual( ( (CustomerTagManageVM)dialog.getViewModel() ).getSelectionChanged().getValue(), Boolean.TRUE ) ) {
					if( keyCode == 4 && keyEvent.getAction() == 1 ) {
						dialog.showCancelEditConfirm();
						return true;
					}
				}
				break;
			}
			case 2: {
				final CustomerRemarkAddDialog dialog = (CustomerRemarkAddDialog)this.dialogFragment;
				final Editable text = ( (CustomerRemarkAddDialogBinding)dialog.getBinding() ).remarkEdit.getText();
				// getClass() acts as a null check. It throws NullPointerException when the edit
				// box returns no text object.
				text.getClass();
				final String string = StringSearchKt.trimBlank( text ).toString();
				// Only remark text that is still non-blank after trimming makes a key-up back show
				// the cancel confirmation. Empty or blank text lets the dialog close.
				if( string != null && !StringSearchKt.isBlankText( string ) ) {
					if( keyCode == 4 && keyEvent.getAction() == 1 ) {
						dialog.showCancelConfirmDialog();
						return true;
					}
				}
				break;
			}
			case 1: {
				final CommonWebViewDialog dialog = (CommonWebViewDialog)this.dialogFragment;
				// The web dialog takes back on key down (action 0) and always consumes it, leaving
				// navigation to onBackPress.
				if( keyCode == 4 && keyEvent.getAction() == 0 ) {
					dialog.onBackPress();
					return true;
				}
				break;
			}
			case 0: {
				final CatalogProductAddDialog dialog = (CatalogProductAddDialog)this.dialogFragment;
				// Key up is always consumed here. The dialog is dismissed only when
				// confirmDiscardOnExit returns true.
				if( keyCode == 4 && keyEvent.getAction() == 1 ) {
					if( dialog.confirmDiscardOnExit() ) {
						dialog.dismiss();
					}
					return true;
				}
				break;
			}
		}
		// Any other key, any other action, or a state that does not require confirmation reaches
		// this point and returns false.
		return false;
	}
}
