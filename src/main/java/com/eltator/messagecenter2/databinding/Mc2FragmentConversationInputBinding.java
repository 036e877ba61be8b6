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
import unnamed.ViewFinder;

/**
 * Binding for the mc2_fragment_conversation_input layout. Unlike the other bindings, its root is
 * the parent container supplied to inflate, not a view created from the layout.
 */
public final class Mc2FragmentConversationInputBinding implements ViewBinding {

    /**
     * Typed as View because it holds whatever was passed to bind. When created through inflate, it
     * is the parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final NestedScrollView chatExtendLayout;

    @NonNull
    public final ImageView closeQuote;

    @NonNull
    public final ImageView deleteIv;

    /**
     * Declared as a plain View, so bind stores the lookup result without a cast, and any view type
     * with this id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final LinearLayout inputFunctionArea;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final ImageView quickReplyBtn;

    @NonNull
    public final ShapeableImageView quoteImg;

    @NonNull
    public final LinearLayout quoteLayout;

    @NonNull
    public final TextView quoteText;

    @NonNull
    public final ImageView recordVoiceIv;

    @NonNull
    public final FragmentContainerView reminderFragmentContainer;

    @NonNull
    public final ImageView selectCatalogBtn;

    @NonNull
    public final ImageView selectDiscount;

    @NonNull
    public final ImageView selectPicBtn;

    @NonNull
    public final ImageView selectProductBtn;

    @NonNull
    public final RecyclerView sendItemRcy;

    @NonNull
    public final TextView timeTips;

    @NonNull
    public final ShapeLinearLayout waveLayout;

    @NonNull
    public final AudioWaveView waveView;

    /**
     * Stores twenty-three required child views plus the root. All references are final, so a
     * binding always refers to the views found at bind time.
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

    @NonNull
    public static Mc2FragmentConversationInputBinding bind(@NonNull final View view) {
        // id tracks the current lookup so the exception below names the first view that could not
        // be found. For example, if btn_send through et_input are found but input_container is
        // missing, the message names input_container.
        int id;
        id = R.id.btn_send;
        final ImageView btnSend = (ImageView) ViewFinder.findView(R.id.btn_send, view);
        if (btnSend != null) {
            id = R.id.chatExtendLayout;
            final NestedScrollView chatExtendLayout = (NestedScrollView) ViewFinder.findView(R.id.chatExtendLayout,
                    view);
            if (chatExtendLayout != null) {
                id = R.id.closeQuote;
                final ImageView closeQuote = (ImageView) ViewFinder.findView(R.id.closeQuote, view);
                if (closeQuote != null) {
                    id = R.id.deleteIv;
                    final ImageView deleteIv = (ImageView) ViewFinder.findView(R.id.deleteIv, view);
                    if (deleteIv != null) {
                        id = R.id.divider;
                        // No cast here, unlike every other lookup in this method.
                        final View divider = ViewFinder.findView(R.id.divider, view);
                        if (divider != null) {
                            id = R.id.et_input;
                            final EditText etInput = (EditText) ViewFinder.findView(R.id.et_input, view);
                            if (etInput != null) {
                                id = R.id.input_container;
                                final ConstraintLayout inputContainer = (ConstraintLayout) ViewFinder.findView(
                                        R.id.input_container, view);
                                if (inputContainer != null) {
                                    id = R.id.inputFunctionArea;
                                    final LinearLayout inputFunctionArea = (LinearLayout) ViewFinder.findView(
                                            R.id.inputFunctionArea, view);
                                    if (inputFunctionArea != null) {
                                        id = R.id.ll_input;
                                        final LinearLayout llInput = (LinearLayout) ViewFinder.findView(
                                                R.id.ll_input, view);
                                        if (llInput != null) {
                                            id = R.id.quickReplyBtn;
                                            final ImageView quickReplyBtn = (ImageView) ViewFinder.findView(
                                                    R.id.quickReplyBtn, view);
                                            if (quickReplyBtn != null) {
                                                id = R.id.quoteImg;
                                                final ShapeableImageView quoteImg = (ShapeableImageView) ViewFinder.findView(
                                                        R.id.quoteImg, view);
                                                if (quoteImg != null) {
                                                    id = R.id.quoteLayout;
                                                    final LinearLayout quoteLayout = (LinearLayout) ViewFinder.findView(
                                                            R.id.quoteLayout, view);
                                                    if (quoteLayout != null) {
                                                        id = R.id.quoteText;
                                                        final TextView quoteText = (TextView) ViewFinder.findView(
                                                                R.id.quoteText, view);
                                                        if (quoteText != null) {
                                                            id = R.id.recordVoiceIv;
                                                            final ImageView recordVoiceIv = (ImageView) ViewFinder.findView(
                                                                    R.id.recordVoiceIv, view);
                                                            if (recordVoiceIv != null) {
                                                                id = R.id.reminder_fragment_container;
                                                                // Assigned directly to the FragmentContainerView
                                                                // field. The id must therefore belong to a
                                                                // FragmentContainerView in the layout, or the cast
                                                                // throws.
                                                                final FragmentContainerView reminderFragmentContainer = (FragmentContainerView) ViewFinder.findView(
                                                                        R.id.reminder_fragment_container,
                                                                        view);
                                                                if (reminderFragmentContainer != null) {
                                                                    id = R.id.selectCatalogBtn;
                                                                    final ImageView selectCatalogBtn = (ImageView) ViewFinder.findView(
                                                                            R.id.selectCatalogBtn, view);
                                                                    if (selectCatalogBtn != null) {
                                                                        id = R.id.selectDiscount;
                                                                        final ImageView selectDiscount = (ImageView) ViewFinder.findView(
                                                                                R.id.selectDiscount,
                                                                                view);
                                                                        if (selectDiscount != null) {
                                                                            id = R.id.selectPicBtn;
                                                                            final ImageView selectPicBtn = (ImageView) ViewFinder.findView(
                                                                                    R.id.selectPicBtn,
                                                                                    view);
                                                                            if (selectPicBtn != null) {
                                                                                id = R.id.selectProductBtn;
                                                                                final ImageView selectProductBtn = (ImageView) ViewFinder.findView(
                                                                                        R.id.selectProductBtn,
                                                                                        view);
                                                                                if (selectProductBtn != null) {
                                                                                    id = R.id.sendItemRcy;
                                                                                    final RecyclerView sendItemRcy = (RecyclerView) ViewFinder.findView(
                                                                                            R.id.sendItemRcy,
                                                                                            view);
                                                                                    if (sendItemRcy != null) {
                                                                                        id = R.id.timeTips;
                                                                                        final TextView timeTips = (TextView) ViewFinder.findView(
                                                                                                R.id.timeTips,
                                                                                                view);
                                                                                        if (timeTips != null) {
                                                                                            id = R.id.waveLayout;
                                                                                            final ShapeLinearLayout waveLayout = (ShapeLinearLayout) ViewFinder.findView(
                                                                                                    R.id.waveLayout,
                                                                                                    view);
                                                                                            if (waveLayout != null) {
                                                                                                id = R.id.waveView;
                                                                                                // Last lookup in the chain. Reaching the constructor
                                                                                                // means every one of the twenty-three ids resolved
                                                                                                // to a non-null view.
                                                                                                final AudioWaveView waveView = (AudioWaveView) ViewFinder.findView(
                                                                                                        R.id.waveView,
                                                                                                        view);
                                                                                                if (waveView != null) {
                                                                                                    // The view is passed through uncast, so bind accepts
                                                                                                    // any View as the root. Lookups run against that
                                                                                                    // view, and the required ids must resolve from it.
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
        // The resource name of the failing id is joined to a fixed prefix. The return after it
        // only satisfies the method's return type.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The only inflate overload here. It always attaches, and there is no form that takes
     * attachToParent or works without a parent.
     */
    @NonNull
    public static Mc2FragmentConversationInputBinding inflate(
            @NonNull final LayoutInflater inflater, final ViewGroup parent) {
        // A parent is mandatory because the inflated views are added straight into it and found
        // there.
        if (parent != null) {
            // The two-argument inflate with a non-null root attaches the inflated content to
            // parent. Nothing returned by inflate is kept.
            inflater.inflate(R.layout.mc2_fragment_conversation_input, parent);
            // bind is given parent, not an inflated root. getRoot therefore returns the container
            // the caller passed in.
            return Mc2FragmentConversationInputBinding.bind(parent);
        } else {
            // A null parent ends here, with a message of just "parent".
            Preconditions.throwNullPointer("parent");
            return null;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the container passed to inflate, which may also hold views outside this layout.
        return rootView;
    }
}
