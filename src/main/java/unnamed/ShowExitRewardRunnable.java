/*
 * Runnable that asks the web interface's current container to show the exit reward view for the
 * excitation bean given at construction. The container is looked up when run executes, not when
 * the runnable is created.
 */
package unnamed;

import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.IBaseWebViewContainer;

public final class ShowExitRewardRunnable implements Runnable {
   public final SceneSdkBaseWebInterface webInterface;
   public final AdModuleExcitationBean excitationBean;

   @Override
   public final void run() {
      IBaseWebViewContainer container = this.webInterface.getContainer();
      // If there is no container at run time, nothing is shown and no error is raised.
      if (container != null) {
         container.showExitRewardView(this.excitationBean);
      }

      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }
   }

   public ShowExitRewardRunnable(SceneSdkBaseWebInterface webInterface, AdModuleExcitationBean excitationBean) {
      this.webInterface = webInterface;
      this.excitationBean = excitationBean;
   }
}
