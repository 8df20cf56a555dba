// Replacement written for this project of the simulation library's IWaitCondition.
package process;

/**
 * A condition an actor waits for; the dispatcher tests it again after every step of any actor.
 */
public interface IWaitCondition {

	boolean testCondition();
}
