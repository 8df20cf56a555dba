// Replacement written for this project of the simulation library's MultiActor.
package qusystem;

import process.Actor;

/**
 * Starts a number of clones of its original actor, named after it with numbers 1, 2, ...
 */
public class MultiActor extends Actor {

	private Actor original;
	private int numberOfClones;

	public void setOriginal(Actor original) {
		this.original = original;
	}

	public void setNumberOfClones(int numberOfClones) {
		this.numberOfClones = numberOfClones;
	}

	@Override
	public void rule() {
		for (int i = 1; i <= numberOfClones; i++) {
			Actor clone = (Actor) original.clone();
			clone.setNameForProtocol(original.getNameForProtocol() + i);
			getDispatcher().addStartingActor(clone);
		}
	}
}
