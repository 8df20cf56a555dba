// Replacement written for this project of the simulation library's IModelFactory.
package qusystem;

import process.Dispatcher;

/**
 * Builds a new model on the given dispatcher (the project's factories narrow the return type).
 */
public interface IModelFactory {

	Object createModel(Dispatcher dispatcher);
}
