/*
 * Holds a remote call's settings: a cv0 array, a flag and an int key, which the nested Builder
 * gathers and builds into a BuiltApiTask.
 */
package unnamed;

public abstract class ApiTask<A extends com.google.android.gms.common.api.a.b, ResultT> {

    public final cv0[] features;

    public final boolean featuresEnabled;

    public final int key;

    public static final class Builder<A extends com.google.android.gms.common.api.a.b, ResultT> {

        public RemoteCallHandler handler;

        public boolean featuresEnabled;

        public int key;

        public cv0[] features;

        public final BuiltApiTask build() {
            // A null handler fails the argument check before anything is built.
            Checks.checkArgument("execute parameter required", this.handler != null);
            return new BuiltApiTask(this, this.features, this.featuresEnabled, this.key);
        }
    }

    public ApiTask(cv0[] featureArr, boolean z10, int i10) {
        this.features = featureArr;
        boolean z11 = false;
        // A null array forces featuresEnabled to false whatever z10 says.
        if (featureArr != null && z10) {
            z11 = true;
        }
        this.featuresEnabled = z11;
        this.key = i10;
    }
}
