/*
 * Bundles the outputs, executor and state callback for a camera capture session behind one
 * interface. The constructor picks a version that wraps the platform SessionConfiguration on API
 * 28 and later, or a plain holder below that. The API 28 version converts the holders to platform
 * OutputConfiguration objects, builds the platform object and rewraps the outputs it reports. The
 * legacy version keeps a copy of the given list and answers fixed values for session type, input
 * and parameters. The outer class passes equality and hashing straight to the chosen version.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * A set of parameters that are used to configure a {@link android.hardware.camera2.CameraCaptureSession}.
 */
public final class CaptureSessionConfig {
    /**
     * Set once by the constructor; two configs compare equal only when their versions do, so a
     * legacy config and an API 28 config never match.
     */
    public final SessionConfigSource sessionConfig;

    public CaptureSessionConfig(ArrayList<OutputConfigHolder> outputConfigurations,
            Executor executor, androidx.camera.camera2.internal.h stateCallback) {
        // SessionConfiguration exists only from API 28, so older devices get the holder that keeps
        // the pieces itself.
        if (Build.VERSION.SDK_INT < 28) {
            this.sessionConfig = new SessionConfigLegacy(outputConfigurations, executor, stateCallback);
        } else {
            this.sessionConfig = new SessionConfigApi28(outputConfigurations, executor, stateCallback);
        }
    }

    /**
     * Conversion function to convert a list of {@link OutputConfigHolder} to a list of {@link
     * OutputConfiguration}.
     */
    public static ArrayList<OutputConfiguration> toOutputConfigurations(
            List<OutputConfigHolder> outputConfigurations) {
        // Keeps the input order; an empty list gives an empty result, and each holder's
        // configuration object must be an OutputConfiguration or the cast throws.
        ArrayList<OutputConfiguration> output = new ArrayList<>(outputConfigurations.size());
        for (OutputConfigHolder config : outputConfigurations) {
            output.add((OutputConfiguration) config.impl.getConfiguration());
        }

        return output;
    }

    /**
     * Common view over both versions; getNativeSessionConfig yields the platform object when one
     * exists and null otherwise.
     */
    public interface SessionConfigSource {
        void setSessionParameters(CaptureRequest captureRequest);

        InputConfigHolder getInputConfiguration();

        List<OutputConfigHolder> getOutputConfigurations();

        CameraCaptureSession.StateCallback getStateCallback();

        int getSessionType();

        Executor getExecutor();

        Object getNativeSessionConfig();
    }

    public static final class SessionConfigApi28 implements SessionConfigSource {
        public final SessionConfiguration sessionConfiguration;
        public final List<OutputConfigHolder> outputConfigurations;

        public SessionConfigApi28(ArrayList<OutputConfigHolder> outputConfigurations,
                Executor executor, androidx.camera.camera2.internal.h stateCallback) {
            // The session type is fixed to SESSION_REGULAR, and the outputs are converted before
            // the platform object is built.
            sessionConfiguration =
                    new SessionConfiguration(SessionConfiguration.SESSION_REGULAR,
                            toOutputConfigurations(outputConfigurations), executor, stateCallback);

            // The stored holders are rebuilt from the list the platform object reports, not reused
            // from the argument.
            List<OutputConfiguration> outputConfigs =
                    sessionConfiguration.getOutputConfigurations();
            List<OutputConfigHolder> result = new ArrayList<>(outputConfigs.size());
            for (OutputConfiguration outputConfiguration : outputConfigs) {
                // A null platform entry stays as a null holder at the same index, so positions
                // line up with the platform list.
                OutputConfigHolder wrappedConfig = null;
                if (outputConfiguration != null) {
                    OutputConfigBase value;
                    // When the class is built through the outer constructor it only runs on API 28
                    // or later, so the first branch is the one taken there.
                    if (Build.VERSION.SDK_INT >= 28) {
                        value = new OutputConfigurationImpl(outputConfiguration);
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        value = new CameraOutputConfigHolder(
                                new CameraOutputConfigHolder.OutputConfigValue(outputConfiguration));
                    } else if (Build.VERSION.SDK_INT >= 24) {
                        value = new OutputConfigBase(new OutputConfigBase.Value(outputConfiguration));
                    } else {
                        // OutputConfiguration is not available on API < 24
                        value = null;
                    }

                    if (value != null) {
                        wrappedConfig = new OutputConfigHolder(value);
                    }
                }

                result.add(wrappedConfig);
            }
            // Read-only, so callers of getOutputConfigurations cannot change it.
            this.outputConfigurations = Collections.unmodifiableList(result);
        }

        @Override
        public void setSessionParameters(CaptureRequest parameters) {
            sessionConfiguration.setSessionParameters(parameters);
        }

        @Override
        public InputConfigHolder getInputConfiguration() {
            // Wraps afresh on every call, so two calls give different holder objects for the same
            // input; returns null when the session has no input.
            InputConfiguration inputConfig = sessionConfiguration.getInputConfiguration();
            return inputConfig == null ? null :
                    new InputConfigHolder(new InputConfigHolder.Value(inputConfig));
        }

        @Override
        public List<OutputConfigHolder> getOutputConfigurations() {
            return outputConfigurations;
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return sessionConfiguration.getStateCallback();
        }

        @Override
        public int getSessionType() {
            return sessionConfiguration.getSessionType();
        }

        @Override
        public Executor getExecutor() {
            return sessionConfiguration.getExecutor();
        }

        @Override
        public Object getNativeSessionConfig() {
            return sessionConfiguration;
        }

        @Override
        public boolean equals(Object obj) {
            // Only the platform object is compared; the rebuilt holder list follows from it.
            if (!(obj instanceof SessionConfigApi28)) {
                return false;
            }

            SessionConfigApi28 other = (SessionConfigApi28) obj;
            return Objects.equals(this.sessionConfiguration, other.sessionConfiguration);
        }

        @Override
        public int hashCode() {
            return this.sessionConfiguration.hashCode();
        }
    }

    public static final class SessionConfigLegacy implements SessionConfigSource {
        public final List<OutputConfigHolder> outputConfigurations;
        public final androidx.camera.camera2.internal.h stateCallback;
        public final Executor executor;

        public SessionConfigLegacy(ArrayList<OutputConfigHolder> outputConfigurations,
                Executor executor, androidx.camera.camera2.internal.h stateCallback) {
            // Copied before wrapping, so later changes to the caller's list do not reach this
            // config.
            outputConfigurations = new ArrayList<>(outputConfigurations);
            this.outputConfigurations = Collections.unmodifiableList(outputConfigurations);
            this.stateCallback = stateCallback;
            this.executor = executor;
        }

        @Override
        public void setSessionParameters(CaptureRequest captureRequest) {
            // do nothing.
        }

        @Override
        public InputConfigHolder getInputConfiguration() {
            return null;
        }

        @Override
        public List<OutputConfigHolder> getOutputConfigurations() {
            return outputConfigurations;
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return stateCallback;
        }

        @Override
        public int getSessionType() {
            // Always the regular type, matching what the API 28 version builds.
            return SessionConfiguration.SESSION_REGULAR;
        }

        @Override
        public Executor getExecutor() {
            return executor;
        }

        @Override
        public Object getNativeSessionConfig() {
            // No platform object exists at this level, so callers must accept null here.
            return null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof SessionConfigLegacy)) {
                return false;
            }

            // Only the output lists take part; executor and callback are ignored, in step with
            // hashCode.
            SessionConfigLegacy other = (SessionConfigLegacy) obj;
            List<OutputConfigHolder> outputConfigurations = other.outputConfigurations;

            if (this.outputConfigurations.size() != outputConfigurations.size()) {
                return false;
            }

            // Elements are compared pairwise in order, so the same outputs in a different order
            // are unequal.
            for (int i = 0; i < this.outputConfigurations.size(); i++) {
                if (!this.outputConfigurations.get(i).equals(outputConfigurations.get(i))) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the output list hash with 31, then multiplies by 31 twice.
            int h = outputConfigurations.hashCode() ^ 31;
            // E.g. a list hash of 0 gives 31, then 961, then 29791.
            h = (h << 5) - h;
            return (h << 5) - h;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CaptureSessionConfig)) {
            return false;
        }

        CaptureSessionConfig other = (CaptureSessionConfig) obj;
        return this.sessionConfig.equals(other.sessionConfig);
    }

    @Override
    public int hashCode() {
        return this.sessionConfig.hashCode();
    }
}
