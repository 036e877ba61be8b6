/*
 * Turns the mc2_fragment_whats_app_temple layout into a binding. inflate creates the view tree,
 * and bind finds its single required child, a ConversationCountDownView, under the
 * ConstraintLayout root. If that child is absent, bind fails with its resource name.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.messagecenter2.view.ConversationCountDownView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2FragmentWhatsAppTempleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind throws ClassCastException if the view carrying this id is of another class,
   * rather than taking the missing-id path.
   */
  @NonNull
  public final ConversationCountDownView countDownTime;

  private Mc2FragmentWhatsAppTempleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationCountDownView countDownTime) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2FragmentWhatsAppTempleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2FragmentWhatsAppTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.mc2_fragment_whats_app_temple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2FragmentWhatsAppTempleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only countDownTime is checked, so a break here always reports that id.
    missingId: {
      id = R.id.countDownTime;
      ConversationCountDownView countDownTime =
          (ConversationCountDownView) ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      return new Mc2FragmentWhatsAppTempleBinding((ConstraintLayout) rootView, countDownTime);
    }
    // The id becomes its resource name for the message. The null return runs only if
    // throwNullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
