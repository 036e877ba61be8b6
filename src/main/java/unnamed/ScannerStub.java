/*
 * Binder stub that maps scanner transaction codes onto BarcodeScannerService. Codes 1 and 5 call
 * init, and code 2 closes and clears the Barhopper engine. Codes 3 and 4 run recognition on a
 * wrapped image with its metadata, and code 4 adds multi-scale settings. Any other code returns
 * false. Each handled code reads its arguments in order, checks with ParcelUtils that the request
 * has no data left, then writes the no-exception header and any result. The casts require the
 * concrete object to be a BarcodeScannerService.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.MultiScaleDecodingOptions;
import com.google.android.libraries.barhopper.MultiScaleDetectionOptions;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.util.ArrayList;

public abstract class ScannerStub extends BaseInterfaceBinder implements BarcodeScannerInterface {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            ((BarcodeScannerService) this).init();
            parcel2.writeNoException();
        } else if (i != 2) {
            if (i == 3) {
                // Arguments must be read in the order the caller wrote them: binder, metadata, and
                // for code 4 the scan settings.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ImageMetadata metadata = (ImageMetadata) ParcelUtils.readParcelable(parcel, ImageMetadata.CREATOR);
                // The check must stay after the last read, or a newly added argument would fail
                // it.
                ParcelUtils.enforceNoDataAvail(parcel);
                BarcodeScannerService service = (BarcodeScannerService) this;
                RecognitionOptions recognitionOptions = new RecognitionOptions();
                ScannerOptions scannerOptions = service.options;
                // Both recognition codes start from the service's stored count and enabled values,
                // so options set on the service apply to every later scan.
                recognitionOptions.a(scannerOptions.count);
                recognitionOptions.f(scannerOptions.enabled);
                recognitionOptions.b();
                recognitionOptions.c();
                ArrayList results = service.recognize(wrapper, metadata, recognitionOptions);
                // The no-exception header must precede the result list, because a Binder reply is
                // read header first.
                parcel2.writeNoException();
                parcel2.writeTypedList(results);
            } else if (i == 4) {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ImageMetadata metadata = (ImageMetadata) ParcelUtils.readParcelable(parcel, ImageMetadata.CREATOR);
                ScanSettings scanSettings = (ScanSettings) ParcelUtils.readParcelable(parcel, ScanSettings.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                BarcodeScannerService service = (BarcodeScannerService) this;
                RecognitionOptions recognitionOptions = new RecognitionOptions();
                ScannerOptions scannerOptions = service.options;
                recognitionOptions.a(scannerOptions.count);
                recognitionOptions.f(scannerOptions.enabled);
                recognitionOptions.b();
                recognitionOptions.c();
                MultiScaleDecodingOptions multiScaleDecodingOptions = new MultiScaleDecodingOptions();
                // One scaleValue feeds both the decoding and the detection options. The decoding
                // options also take decodingValue and extraDecodingValue.
                MultiScaleSettings multiScaleSettings = scanSettings.first;
                multiScaleDecodingOptions.a(multiScaleSettings.scaleValue);
                multiScaleDecodingOptions.b(multiScaleSettings.decodingValue);
                multiScaleDecodingOptions.c(multiScaleSettings.extraDecodingValue);
                recognitionOptions.d(multiScaleDecodingOptions);
                MultiScaleDetectionOptions multiScaleDetectionOptions = new MultiScaleDetectionOptions();
                multiScaleDetectionOptions.a(multiScaleSettings.scaleValue);
                recognitionOptions.e(multiScaleDetectionOptions);
                recognitionOptions.g(scanSettings.enabled);
                ArrayList results = service.recognize(wrapper, metadata, recognitionOptions);
                parcel2.writeNoException();
                parcel2.writeTypedList(results);
            } else if (i != 5) {
                // Returning false reports the code as not handled by this stub.
                return false;
            } else {
                // Code 5 reads an InitRequest and checks that no data is left, then calls the same
                // init as code 1.
                InitRequest initRequest = (InitRequest) ParcelUtils.readParcelable(parcel, InitRequest.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                ((BarcodeScannerService) this).init();
                parcel2.writeNoException();
            }
        } else {
            BarcodeScannerService service = (BarcodeScannerService) this;
            BarhopperV3 barhopperV3 = service.barhopper;
            // The engine is closed only when present and then set to null, so a repeated code 2
            // skips the close.
            if (barhopperV3 != null) {
                barhopperV3.close();
                service.barhopper = null;
            }
            parcel2.writeNoException();
        }
        return true;
    }

    /**
     * The string is handed to the base binder unchanged.
     */
    public ScannerStub(String str) {
        super(str);
    }
}
