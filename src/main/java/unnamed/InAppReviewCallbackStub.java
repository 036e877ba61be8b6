/*
 * Sets up a Binder stub that registers itself through attachInterface under the in-app review
 * callback descriptor, and holds the review manager, a ServiceClient tagged
 * OnRequestInstallCallback and the completion wrapper it is given.
 */
package unnamed;

public final class InAppReviewCallbackStub extends InAppReviewService$Stub {
   public final InAppReviewManager listener;
   public final ServiceClient requestInstallCallback;
   public final TaskCompletionWrapper reviewCallback;

   public InAppReviewCallbackStub(InAppReviewManager manager, TaskCompletionWrapper taskCompletionWrapper) {
      ServiceClient serviceClient = new ServiceClient("OnRequestInstallCallback");
      this.listener = manager;
      this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
      this.requestInstallCallback = serviceClient;
      this.reviewCallback = taskCompletionWrapper;
   }
}
