/*
 * One adapter object implements many callback interfaces: each method casts the shared target to
 * the type it needs and forwards the call. Only attachCompleter and onRefresh read kind, to choose
 * the target type. Everywhere else the target's type alone decides the behavior, so an adapter
 * must be built with a target that matches the callbacks it will receive, or the cast throws.
 * sendRequest also posts a gzipped JSON event over HTTP and turns the reply into a status code, a
 * redirect URL or a wait time.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.encoders.EncodingException;
import com.eltator.analysis.ui.AnalysisFragment;
import com.eltator.baseui.pagingfragment.BaseListPagingMultiTypeFragment;
import com.eltator.common.ui.select.AbsSelectFragment;
import com.eltator.common.ui.select.AbsSelectVM;
import com.eltator.discount.ui.DiscountCodeSearchFragment;
import com.eltator.discount.ui.DiscountListActivity;
import com.eltator.discount.ui.DiscountSearchFragment;
import com.eltator.discount.ui.DiscountSelectFragment;
import com.eltator.discount.ui.detail.DiscountDetailFragment;
import com.eltator.discount.ui.vm.DiscountGroupVM;
import com.eltator.framework.ui.picker.dataPicker.PickerView;
import com.eltator.framework.web.core.CommonWebFragment;
import com.eltator.framework.web.core.uitils.WebViewController;
import com.eltator.home.ui.GetPermissionIntroDialog;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListSelectDialog;
import com.eltator.order.api.state.IOrderState;
import com.eltator.order.ui.BackwardOrderFragment;
import com.eltator.order.ui.ForwardOrderFragment;
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog;
import com.eltator.order.ui.dialog.DraftSelectProductDialog;
import com.eltator.order.ui.vm.BackwardOrderVM;
import com.eltator.order.ui.vm.ForwardOrderVM;
import com.eltator.product.ui.ForwardProductFragment;
import com.eltator.product.ui.stock.EditBrcodeFragment;
import com.eltator.product.ui.stock.vm.EditBrcodeVm;
import com.eltator.scankit.view.BarcodeScanView;
import com.eltator.shop.setting.ui.FingerAuthRateSelectDialog;
import com.eltator.shop.setting.ui.domain.DomainManageFragment;
import com.eltator.shop.setting.ui.domain.DomainManageVm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class ViewCallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, ImageAnalysis.Analyzer,
		CallbackToFutureAdapter.Resolver, AbstractOutputBuffer.Listener, ValueMapper2, FeatureManager.Callback,
		PickerView.OnSelectedItemChangedListener, TimeMapping.TimeMapper, OnApplyWindowInsetsListener {

	// Selects which target and callback this instance serves
	public final int kind;
	/**
	 * Never null-checked; callbacks that call into a null target throw NullPointerException, while
	 * map simply returns it.
	 */
	public final Object target;

	public ViewCallbackAdapter(Object obj, int i) {
		this.kind = i;
		target = obj;
	}

	@Override
	public void analyze(ImageProxy image) {
		((BarcodeScanView) target).analyzeImage$admin(image);
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
		final GetPermissionIntroDialog getPermissionIntroDialog = (GetPermissionIntroDialog) target;
		// Only the bottom inset of the navigation bar counts: base padding 16 plus a 48-pixel bar
		// gives bottom padding 64, and left, top and right padding stay as they are.
		int windowsBottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
		int padding = getPermissionIntroDialog.getBasePaddingBottom() + windowsBottom;
		view.setPadding(view.getPaddingLeft(),
				view.getPaddingTop(),
				view.getPaddingRight(),
				padding);
		// The insets are returned unconsumed, so child views still receive them.
		return windowInsets;
	}

	@Override
	public void onCompleted(boolean isIncrease) {
		// Target must be a String, which is passed along with the result flag.
		// (FacebookException's error-report step: an enabled feature saves the message as an error report.)
		if (isIncrease) {
			// A false flag saves nothing, and any exception thrown while saving is swallowed, so
			// the caller never sees a failed report.
			try {
				com.facebook.internal.instrument.errorreport.ErrorReportHandler.save((String) target);
			} catch (Exception ignored) {
			}
		}
	}

	@Override
	public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
		// Kind 6 releases a Camera2CameraImpl, kind 7 deinitializes a CameraRepository, and every
		// other kind stores the completer on a CaptureSession; each path returns a tag string
		// naming the operation.
		switch (kind) {
			case 6:
				final Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) target;
				// The stand-in camera opens no device, so its release is complete as soon as it runs.
				camera2CameraImpl.c_3.execute(() -> completer.set(null));
				// The tag shows the counter value from before this call, so successive releases
				// get increasing request numbers.
				return "Release[request=" + camera2CameraImpl.m_3.getAndIncrement() + "]";
			case 7:
				return deinit(completer);
			default:
				final CaptureSession captureSession = (CaptureSession) target;
				// The null check and the store happen under the session lock, so while one
				// completer is pending, a second call fails with IllegalStateException instead of
				// replacing it.
				synchronized (captureSession.a) {
					com.google.common.base.Preconditions.checkState(captureSession.n == null, "Release completer expected to be null");
					captureSession.n = completer;
					return "Release[session=" + captureSession + "]";
				}
		}
	}

	private String deinit(final CallbackToFutureAdapter.Completer completer) {
		final androidx.camera.core.impl.CameraRepository myself = (androidx.camera.core.impl.CameraRepository) target;
		// The completer is stored under the repository lock so that code reading it under the same
		// lock sees it; any earlier completer is overwritten without a check.
		synchronized (myself.lock) {
			myself.releaseCompleter = completer;
			return "CameraRepository-deinit";
		}
	}

	@Override
	public void onRefresh() {
		// Each kind reloads one screen, mostly by calling refresh on its view model; some calls
		// pass an argument (3, false, or true for loadData). Any kind not listed, not just one
		// reserved for it, falls through to ForwardProductFragment.
		switch (kind) {
			case 0: ((AbsSelectVM) ((AbsSelectFragment) target).getViewModel()).refresh(3);
				break;
			case 1: ((AnalysisFragment) target).getViewModel().refresh();
				break;
			case 2:
				BackwardOrderFragment backwardOrderFragment = (BackwardOrderFragment) target;
				((BackwardOrderVM) backwardOrderFragment.getViewModel()).refresh();
				break;
			case 21: ((DraftSelectProductDialog) target).getViewModel().refresh();
				break;
			case 9: ((CatalogProductListSelectDialog) target).getViewModel().loadData(true);
				break;
			case 4: ((BaseListPagingMultiTypeFragment) target).refreshPagingData();
				break;
			case 12:
				final CommonWebFragment commonWebFragment = (CommonWebFragment) target;
				commonWebFragment.getWebViewController$admin().loadUrl(null, true);
				// Only this branch clears the refreshing flag itself, right after requesting the
				// reload.
				commonWebFragment.getBinding().refreshLayout.setRefreshing(false);
				break;
			case 14: ((DiscountCodeSearchFragment) target).getViewModel().refresh();
				break;
			case 15:
				final DiscountDetailFragment discountDetailFragment = (DiscountDetailFragment) target;
				// The detail screen reloads by requesting its discount again with the id it
				// already holds.
				discountDetailFragment.getViewModel().requestData(discountDetailFragment.getDiscountId$admin());
				break;
			case 16:
				final DiscountListActivity discountListActivity = (DiscountListActivity) target;
				((DiscountGroupVM) discountListActivity.getViewModel()).refresh();
				break;
			case 17: ((DiscountSearchFragment) target).getViewModel().refresh();
				break;
			case 18: ((DiscountSelectFragment) target).getViewModel().refresh();
				break;
			case 19:
				((DomainManageVm) ((DomainManageFragment) target).getViewModel()).loadData();
				break;
			case 20: ((DraftSelectCustomerDialog) target).getViewModel().refresh();
				break;
			case 22: ((EditBrcodeVm) ((EditBrcodeFragment) target).getViewModel()).refresh(false);
				break;
			case 27:
				final ForwardOrderFragment forwardOrderFragment = (ForwardOrderFragment) target;
				((ForwardOrderVM) forwardOrderFragment.getViewModel()).refresh(false);
				break;
			default:
				((ForwardProductFragment) target).getViewModel().loadData(true);
				break;
		}
	}

	@Override
	public void onSelectedItemChanged(PickerView pickerView, int previousPosition, int currentRate) {
		// Picker positions map straight to rates except 3 becomes 5 and 4 becomes 10; for example,
		// position 2 gives rate 2 and position 4 gives 10. previousPosition is ignored.
		long selectedRate = currentRate;
		int id = currentRate;
		if (3 == id) {
			selectedRate = 5;
		} else if (4 == id) {
			selectedRate = 10;
		}
		((FingerAuthRateSelectDialog) target).setSelectedRate$admin(selectedRate);
	}

	/**
	 * Posts one gzipped event and returns a response. Connection failures map to 500 and encoding
	 * or write IO failures map to 400. Redirects 301, 302 and 307 carry their Location URL, other
	 * non-200 codes pass through, and a 200 body is parsed for the next-request wait time. IO
	 * errors while opening the connection or reading the status propagate.
	 */
	public TransportBackend.HttpResponse sendRequest(final TransportBackend.HttpRequest request) throws IOException {
		TransportBackend backend = (TransportBackend) target;
		URL url = request.url;
		Logging.d("CctTransportBackend", "Making request to: %s", url);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout(CONNECTION_TIME_OUT_MS);
		connection.setReadTimeout(backend.readTimeout);
		connection.setDoOutput(true);
		// Redirects are not followed automatically, so 3xx replies reach the redirect branch below
		// with their Location header.
		connection.setInstanceFollowRedirects(false);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
		connection.setRequestProperty("Content-Encoding", "gzip");
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setRequestProperty("Accept-Encoding", "gzip");
		String str = request.apiKey;
		// The API key header is sent only when the request carries a key.
		if (str != null) {
			connection.setRequestProperty("X-Goog-Api-Key", str);
		}
		try {
			OutputStream outStream = connection.getOutputStream();

			// Closing the gzip stream writes its trailer. On failure the catch also closes the raw
			// stream and attaches any close error as suppressed, so the first error is the one
			// rethrown.
			try (OutputStream gzipStream = new GZIPOutputStream(outStream)) {
				Object encoded = request.event;
				BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
				backend.dataEncoder.encode(encoded, writer);
				writer.flush();
			} catch (Throwable th) {
				try {
					if (outStream != null) {
						outStream.close();
					}
				} catch (Throwable th2) {
					th.addSuppressed(th2);
				}
				throw th;
			}
			if (outStream != null) {
				outStream.close();
			}
		} catch (ConnectException | UnknownHostException e) {
			Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e);
			return new TransportBackend.HttpResponse(500, null, 0L);
		} catch (EncodingException | IOException e) {
			Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e);
			return new TransportBackend.HttpResponse(400, null, 0L);
		}

		int responseCode = connection.getResponseCode();
		Log.i("TransportRuntime.CctTransportBackend", "Status Code: " + responseCode);
		Log.i("TransportRuntime.CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
		Log.i("TransportRuntime.CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
		if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
			String headerField = connection.getHeaderField("Location");
			return new TransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
		}

		if (responseCode != 200) {
			// Any other non-200 code comes back with no URL and a zero wait time.
			return new TransportBackend.HttpResponse(responseCode, null, 0L);
		}

		InputStream inputStream = connection.getInputStream();
		try {
			// The body is decompressed only when the server labels it gzip, even though gzip was
			// asked for in Accept-Encoding.
			if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
				inputStream = new GZIPInputStream(inputStream);
			}
			// The whole body is read as JSON and only its next-request wait time is kept; a parse
			// failure goes to the catch, which closes the stream and rethrows.
			TransportBackend.HttpResponse result = new TransportBackend.HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream))).getNextRequestWaitMillis());
			if (inputStream != null) {
				inputStream.close();
			}
			return result;
		} catch (Throwable th3) {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Throwable th4) {
				th3.addSuppressed(th4);
			}
			throw th3;
		}
	}

	/**
	 * Connect timeout of 30 seconds; the read timeout comes from the backend instead.
	 */
	private static final int CONNECTION_TIME_OUT_MS = 30000;

	@Override
	public void onBuffer(AbstractOutputBuffer entry) {
		// Clears a finished entry and returns it to the observers' free list so that its next use
		// starts empty; the entry must be an ObserverEntry.
		CameraObservers observers = (CameraObservers) target;
		CameraObservers.ObserverEntry observerEntry = (CameraObservers.ObserverEntry) entry;
		observerEntry.clear();
		observers.freeEntries.add(observerEntry);
	}

	@Override
	public Object map(MapperInput input) {
		// The input is ignored; this mapper always yields the same fixed target.
		return target;
	}

	@Override
	public long mapTime(long timeUs) {
		FlacStreamMetadata index = (FlacStreamMetadata) target;
		// Converts microseconds to a sample index and clamps it to the stream: at 44100 Hz,
		// 2,000,000 µs gives 88200, and any time past the end gives totalSamples - 1.
		long timeInSegmentUs = (timeUs * index.sampleRate) / 1000000L;
		return Util.constrainValue(timeInSegmentUs, 0L, index.totalSamples - 1L);
	}
}
