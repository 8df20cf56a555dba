// Replacement written for this project of the simulation library's ITransProcesable.
package transProcess;

/**
 * A model whose result TransMonitorView averages over intervals of model time.
 */
public interface ITransProcesable {

	void initForTrans(double finishTime);

	/** Starts accumulating the result anew from the current model time. */
	void resetTransAccum();

	/** The result accumulated since the last reset. */
	double getTransResult();
}
