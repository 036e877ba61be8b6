/*
 * Gives typed references to the views that the mc2_fragment_conversation_input layout adds into a
 * caller-supplied parent: the text input and send button, the quote preview, the selector buttons,
 * a voice-recording wave area and a RecyclerView. Unlike the layouts with their own root, this one
 * is always inflated straight into parent, and bind then searches that parent. So the binding's
 * root is the parent, not a view from the layout. inflate is the entry point when the views are
 * not yet present; bind alone suits a parent that already holds them.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.messagecenter2.view.AudioWaveView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2FragmentConversationInputBinding implements ViewBinding {

    /**
     * Holds the view passed to bind, which may contain children besides those of this layout.
     * getRoot returns it unchanged, typed only as View because its class is whatever the caller
     * supplied.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView btnSend;

    /**
     * NestedScrollView comes from androidx.core, and bind casts to it, so the view at
     * chatExtendLayout must be that class or a subclass.
     */
    @NonNull
    public final NestedScrollView chatExtendLayout;

    @NonNull
    public final ImageView closeQuote;

    @NonNull
    public final ImageView deleteIv;

    /**
     * Kept as a plain View: bind looks it up without a cast, so any view class with id divider
     * satisfies it.
     */
    @NonNull
    public final View divider;

    /**
     * Typed as EditText, so the view with id et_input must be an EditText or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final EditText etInput;

    /**
     * inputContainer, inputFunctionArea and llInput are distinct containers bound by separate ids.
     * Their nesting is set by the layout, not by this class.
     */
    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final LinearLayout inputFunctionArea;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final ImageView quickReplyBtn;

    /**
     * ShapeableImageView comes from the Material library, and bind casts to it, so a plain
     * ImageView at quoteImg would fail the cast.
     */
    @NonNull
    public final ShapeableImageView quoteImg;

    /**
     * quoteLayout, quoteImg and quoteText are looked up independently, so each must be present for
     * bind to succeed. Visibility does not matter, because findChildViewById also finds hidden
     * views.
     */
    @NonNull
    public final LinearLayout quoteLayout;

    @NonNull
    public final TextView quoteText;

    @NonNull
    public final ImageView recordVoiceIv;

    /**
     * A fragment host view. bind only finds it, and nothing in this class adds a fragment to it.
     */
    @NonNull
    public final FragmentContainerView reminderFragmentContainer;

    /**
     * The four select* buttons are separate ImageView fields that share a type, so only their ids
     * tell them apart in bind.
     */
    @NonNull
    public final ImageView selectCatalogBtn;

    @NonNull
    public final ImageView selectDiscount;

    @NonNull
    public final ImageView selectPicBtn;

    @NonNull
    public final ImageView selectProductBtn;

    /**
     * No adapter or layout manager is set on this RecyclerView by the binding.
     */
    @NonNull
    public final RecyclerView sendItemRcy;

    @NonNull
    public final TextView timeTips;

    /**
     * waveLayout and waveView use the project classes ShapeLinearLayout and AudioWaveView, so the
     * layout must declare those classes or subclasses at these ids.
     */
    @NonNull
    public final ShapeLinearLayout waveLayout;

    @NonNull
    public final AudioWaveView waveView;

    /**
     * Parameters are assigned by position, and bind passes the root plus all twenty-three views in
     * matching order. Many neighbours share a type: nine ImageView, three LinearLayout and two
     * TextView parameters. So a swapped pair would still compile and bind the wrong view.
     */
    private Mc2FragmentConversationInputBinding(@NonNull final View rootView,
            @NonNull final ImageView btnSend,
            @NonNull final NestedScrollView chatExtendLayout, @NonNull final ImageView closeQuote,
            @NonNull final ImageView deleteIv, @NonNull final View divider,
            @NonNull final EditText etInput, @NonNull final ConstraintLayout inputContainer,
            @NonNull final LinearLayout inputFunctionArea, @NonNull final LinearLayout llInput,
            @NonNull final ImageView quickReplyBtn, @NonNull final ShapeableImageView quoteImg,
            @NonNull final LinearLayout quoteLayout, @NonNull final TextView quoteText,
            @NonNull final ImageView recordVoiceIv,
            @NonNull final FragmentContainerView reminderFragmentContainer,
            @NonNull final ImageView selectCatalogBtn, @NonNull final ImageView selectDiscount,
            @NonNull final ImageView selectPicBtn, @NonNull final ImageView selectProductBtn,
            @NonNull final RecyclerView sendItemRcy, @NonNull final TextView timeTips,
            @NonNull final ShapeLinearLayout waveLayout, @NonNull final AudioWaveView waveView) {
        // Only assignments: the constructor does no checks and relies on bind having rejected
        // every null lookup.
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.chatExtendLayout = chatExtendLayout;
        this.closeQuote = closeQuote;
        this.deleteIv = deleteIv;
        this.divider = divider;
        this.etInput = etInput;
        this.inputContainer = inputContainer;
        this.inputFunctionArea = inputFunctionArea;
        this.llInput = llInput;
        this.quickReplyBtn = quickReplyBtn;
        this.quoteImg = quoteImg;
        this.quoteLayout = quoteLayout;
        this.quoteText = quoteText;
        this.recordVoiceIv = recordVoiceIv;
        this.reminderFragmentContainer = reminderFragmentContainer;
        this.selectCatalogBtn = selectCatalogBtn;
        this.selectDiscount = selectDiscount;
        this.selectPicBtn = selectPicBtn;
        this.selectProductBtn = selectProductBtn;
        this.sendItemRcy = sendItemRcy;
        this.timeTips = timeTips;
        this.waveLayout = waveLayout;
        this.waveView = waveView;
    }

    /**
     * view is expected to be the parent that received the inflated views. Nothing is added or
     * inflated here, only looked up, and the binding is returned only when all twenty-three
     * lookups succeed.
     */
    @NonNull
    public static Mc2FragmentConversationInputBinding bind(@NonNull final View view) {
        // id always names the lookup under way, so the failure message reports the first missing
        // view in this fixed order. For example, a parent holding everything except quoteText and
        // timeTips reports quoteText and never checks timeTips.
        int id;
        id = R.id.btn_send;
        // findChildViewById searches view's children in index order and returns the first match.
        // If parent already held a view with id btn_send ahead of the inflated views, that earlier
        // view is bound instead. The same holds for every lookup below.
        final ImageView btnSend = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_send);
        if (btnSend != null) {
            id = R.id.chatExtendLayout;
            final NestedScrollView chatExtendLayout = (NestedScrollView) ViewBindings.findChildViewById(view,
                    R.id.chatExtendLayout);
            if (chatExtendLayout != null) {
                id = R.id.closeQuote;
                final ImageView closeQuote = (ImageView) ViewBindings.findChildViewById(view, R.id.closeQuote);
                if (closeQuote != null) {
                    id = R.id.deleteIv;
                    final ImageView deleteIv = (ImageView) ViewBindings.findChildViewById(view, R.id.deleteIv);
                    if (deleteIv != null) {
                        id = R.id.divider;
                        // The only lookup without a cast, so this step can fail only when the view
                        // is absent, never because of its class.
                        final View divider = ViewBindings.findChildViewById(view, R.id.divider);
                        if (divider != null) {
                            id = R.id.et_input;
                            final EditText etInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_input);
                            if (etInput != null) {
                                id = R.id.input_container;
                                // From here on each lookup follows the same pattern: set id,
                                // search, cast, and go one level deeper only if the result is
                                // non-null.
                                final ConstraintLayout inputContainer = (ConstraintLayout) ViewBindings.findChildViewById(
                                        view, R.id.input_container);
                                if (inputContainer != null) {
                                    id = R.id.inputFunctionArea;
                                    final LinearLayout inputFunctionArea = (LinearLayout) ViewBindings.findChildViewById(
                                            view, R.id.inputFunctionArea);
                                    if (inputFunctionArea != null) {
                                        id = R.id.ll_input;
                                        final LinearLayout llInput = (LinearLayout) ViewBindings.findChildViewById(
                                                view, R.id.ll_input);
                                        if (llInput != null) {
                                            id = R.id.quickReplyBtn;
                                            final ImageView quickReplyBtn = (ImageView) ViewBindings.findChildViewById(
                                                    view, R.id.quickReplyBtn);
                                            if (quickReplyBtn != null) {
                                                id = R.id.quoteImg;
                                                final ShapeableImageView quoteImg = (ShapeableImageView) ViewBindings.findChildViewById(
                                                        view, R.id.quoteImg);
                                                if (quoteImg != null) {
                                                    id = R.id.quoteLayout;
                                                    final LinearLayout quoteLayout = (LinearLayout) ViewBindings.findChildViewById(
                                                            view, R.id.quoteLayout);
                                                    if (quoteLayout != null) {
                                                        id = R.id.quoteText;
                                                        final TextView quoteText = (TextView) ViewBindings.findChildViewById(
                                                                view, R.id.quoteText);
                                                        if (quoteText != null) {
                                                            id = R.id.recordVoiceIv;
                                                            final ImageView recordVoiceIv = (ImageView) ViewBindings.findChildViewById(
                                                                    view, R.id.recordVoiceIv);
                                                            if (recordVoiceIv != null) {
                                                                id = R.id.reminder_fragment_container;
                                                                // Resource ids here mix snake_case and camelCase.
                                                                // Each must match the layout's id exactly, whatever
                                                                // the Java field is called.
                                                                final FragmentContainerView reminderFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(
                                                                        view,
                                                                        R.id.reminder_fragment_container);
                                                                if (reminderFragmentContainer != null) {
                                                                    id = R.id.selectCatalogBtn;
                                                                    final ImageView selectCatalogBtn = (ImageView) ViewBindings.findChildViewById(
                                                                            view, R.id.selectCatalogBtn);
                                                                    if (selectCatalogBtn != null) {
                                                                        id = R.id.selectDiscount;
                                                                        final ImageView selectDiscount = (ImageView) ViewBindings.findChildViewById(
                                                                                view,
                                                                                R.id.selectDiscount);
                                                                        if (selectDiscount != null) {
                                                                            id = R.id.selectPicBtn;
                                                                            final ImageView selectPicBtn = (ImageView) ViewBindings.findChildViewById(
                                                                                    view,
                                                                                    R.id.selectPicBtn);
                                                                            if (selectPicBtn != null) {
                                                                                id = R.id.selectProductBtn;
                                                                                final ImageView selectProductBtn = (ImageView) ViewBindings.findChildViewById(
                                                                                        view,
                                                                                        R.id.selectProductBtn);
                                                                                if (selectProductBtn != null) {
                                                                                    id = R.id.sendItemRcy;
                                                                                    final RecyclerView sendItemRcy = (RecyclerView) ViewBindings.findChildViewById(
                                                                                            view,
                                                                                            R.id.sendItemRcy);
                                                                                    if (sendItemRcy != null) {
                                                                                        id = R.id.timeTips;
                                                                                        final TextView timeTips = (TextView) ViewBindings.findChildViewById(
                                                                                                view,
                                                                                                R.id.timeTips);
                                                                                        if (timeTips != null) {
                                                                                            id = R.id.waveLayout;
                                                                                            final ShapeLinearLayout waveLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(
                                                                                                    view,
                                                                                                    R.id.waveLayout);
                                                                                            if (waveLayout != null) {
                                                                                                id = R.id.waveView;
                                                                                                final AudioWaveView waveView = (AudioWaveView) ViewBindings.findChildViewById(
                                                                                                        view,
                                                                                                        R.id.waveView);
                                                                                                // The last lookup. If waveView is missing, the
                                                                                                // message names waveView even though all twenty-two
                                                                                                // earlier views were found.
                                                                                                if (waveView != null) {
                                                                                                    // The first argument is view itself, so getRoot
                                                                                                    // returns the parent that was searched rather than
                                                                                                    // any inflated child.
                                                                                                    return new Mc2FragmentConversationInputBinding(
                                                                                                            view,
                                                                                                            btnSend,
                                                                                                            chatExtendLayout,
                                                                                                            closeQuote,
                                                                                                            deleteIv,
                                                                                                            divider,
                                                                                                            etInput,
                                                                                                            inputContainer,
                                                                                                            inputFunctionArea,
                                                                                                            llInput,
                                                                                                            quickReplyBtn,
                                                                                                            quoteImg,
                                                                                                            quoteLayout,
                                                                                                            quoteText,
                                                                                                            recordVoiceIv,
                                                                                                            reminderFragmentContainer,
                                                                                                            selectCatalogBtn,
                                                                                                            selectDiscount,
                                                                                                            selectPicBtn,
                                                                                                            selectProductBtn,
                                                                                                            sendItemRcy,
                                                                                                            timeTips,
                                                                                                            waveLayout,
                                                                                                            waveView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null lookup falls through to here with id still naming it. getResourceName turns
        // that id into its full resource name for the message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Requires a parent: the views are always added to it, and there is no attachToParent flag and
     * no overload without a parent.
     */
    @NonNull
    public static Mc2FragmentConversationInputBinding inflate(
            @NonNull final LayoutInflater inflater, final ViewGroup parent) {
        if (parent != null) {
            // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null
            // parent, so they are children of parent before bind searches it. Calling inflate
            // twice on one parent adds a second copy, and bind then picks up the first copy's
            // views through the index-order search.
            inflater.inflate(R.layout.mc2_fragment_conversation_input, parent);
            // bind is given parent, not the return value of inflate, so the binding's root is the
            // caller's container.
            return Mc2FragmentConversationInputBinding.bind(parent);
        } else {
            // A null parent never reaches the inflater; Preconditions.throwNullPointer is called
            // with the parameter name instead.
            Preconditions.throwNullPointer("parent");
            return null;
        }
    }

    /**
     * Returns the parent given to inflate or the view given to bind, never a view created from the
     * layout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
