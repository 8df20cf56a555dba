// Replacement written for this project of the simulation library's DispatcherFinishException.
package process;

/**
 * Thrown from a wait that is still pending when the run ends.
 */
public class DispatcherFinishException extends Exception {

	private static final long serialVersionUID = 1L;

	public DispatcherFinishException() {
		super("Моделювання завершено");
	}
}
