// Replacement written for this project of the simulation library's DispatcherFinishListener.
package process;

import java.util.EventObject;

/**
 * Called on the dispatcher's thread once a run has ended and every actor thread is done.
 */
public interface DispatcherFinishListener {

	void onDispatcherFinish(EventObject evt);
}
