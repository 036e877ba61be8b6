/*
 * Single-argument callback that branches on label and casts both the fragment and the argument to
 * suit each branch. Label 0 takes a Boolean and slides the stock panel of ScanAddProductFragment
 * between its expanded and collapsed heights; when collapsing, it starts a countdown job that
 * later shows a cover. Label 1 takes a ScanState and pauses or resumes the barcode scanner view.
 * Any other label treats the argument as a barcode for StockEditFragment. Because of the casts, a
 * label paired with the wrong fragment or argument type throws at invoke time.
 */
package com.eltator.product.ui.stock;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.scankit.view.BarcodeScanView;

import kotlinx.coroutines.Job;

import unnamed.Logger2;
import unnamed.ScanState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScanAddProductCallback implements Function1 {
    public final int label;
    public final BaseMvvmFragment fragment;

    public ScanAddProductCallback(BaseMvvmFragment baseMvvmFragment, int i) {
        this.label = i;
        this.fragment = baseMvvmFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.label;
        BaseMvvmFragment baseMvvmFragment = this.fragment;
        switch (i) {
            case 0:
                ScanAddProductFragment scanAddProductFragment = (ScanAddProductFragment) baseMvvmFragment;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int expandedHeight = ScanAddProductFragment.Companion.getExpandedHeight();
                int collapsedHeight = ScanAddProductFragment.Companion.getCollapsedHeight();
                Job job = scanAddProductFragment.getCountDownJob();
                // Any running countdown is cancelled before a new one is stored, so at most one
                // pending showCoverAfterSlide exists. launchWhenResumed holds it back while the
                // fragment is not resumed.
                if (booleanValue) {
                    if (job != null) {
                        job.cancel(null);
                    }
                    scanAddProductFragment.setCountDownJob(LifecycleOwnerKt.getLifecycleScope(scanAddProductFragment).launchWhenResumed((scope, cont) -> scanAddProductFragment.showCoverAfterSlide(cont)));
                    // The offset is the collapsed height minus the expanded one. For example,
                    // heights of 600 and 200 give -400 here and +400 in the other branch, so the
                    // two slides undo each other.
                    scanAddProductFragment.slideStockFragment((float) collapsedHeight - expandedHeight, 1);
                } else {
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Cancelling the countdown and hiding the cover together means a cover from an
                    // earlier slide cannot stay or appear after the panel returns.
                    scanAddProductFragment.getBinding().viewCover.setVisibility(View.GONE);
                    scanAddProductFragment.slideStockFragment(expandedHeight - collapsedHeight, 0);
                }
                return Unit.INSTANCE;
            case 1:
                ScanAddProductFragment scanAddProductFragment2 = (ScanAddProductFragment) baseMvvmFragment;
                // ScanState's first field is the pause flag and its second asks for the mask: pauseScan posts
                // (true, false), a scan result (true, true) and resuming (false, false).
                ScanState state = (ScanState) obj;
                boolean paused = state.getScanning();
                if (paused) {
                    boolean showMask = state.getPaused();
                    Logger2.INSTANCE.log("pauseScan");
                    View scanTip = scanAddProductFragment2.getBinding().scanTip;
                    scanTip.setVisibility(View.GONE);
                    // The cover job is cancelled before the camera stops, so no cover logic keeps
                    // running while scanning is paused.
                    Job runningJob = scanAddProductFragment2.getCoverJob();
                    if (runningJob != null) {
                        runningJob.cancel(null);
                    }
                    BarcodeScanView barcodeScanView = scanAddProductFragment2.getBinding().barcodeScanView;
                    barcodeScanView.stopAnim();
                    // Animation, processing and the camera are all turned off, so no further
                    // results arrive while paused. The mask is shown only when the state asks for
                    // it.
                    barcodeScanView.enableProcessor(false);
                    barcodeScanView.stopCamera();
                    if (showMask) {
                        barcodeScanView.showMask(true);
                    }
                } else {
                    Logger2.INSTANCE.log("resumeScan");
                    BarcodeScanView barcodeScanView2 = scanAddProductFragment2.getBinding().barcodeScanView;
                    // Resuming undoes each step of the pause: the last barcode marker is removed,
                    // animation and processing restart and the mask is hidden.
                    barcodeScanView2.removeLastBarcodePointGraphic();
                    barcodeScanView2.startAnim();
                    barcodeScanView2.enableProcessor(true);
                    barcodeScanView2.showMask(false);
                    Job previousJob = scanAddProductFragment2.getCoverJob();
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    // The result flag is cleared before the no-result countdown restarts, after
                    // any old cover job has been cancelled.
                    scanAddProductFragment2.setHasScanResult(false);
                    scanAddProductFragment2.startCountDownNoResult();
                }
                return Unit.INSTANCE;
            default:
                StockEditFragment stockEditFragment = (StockEditFragment) baseMvvmFragment;
                String barcode = (String) obj;
                // The view model is asked to pause scanning before the product with this barcode
                // is selected.
                stockEditFragment.getViewModel().pauseScan();
                stockEditFragment.selectProductByBrcode(barcode);
                return Unit.INSTANCE;
        }
    }
}
