/*
 * Checks the transient result of the trans-process model: a helper actor resets the accumulator at
 * time 1000 and reads the result 28000 time units later, and the mean queue over that span must be
 * near the single-server value.
 */
package lanveLin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import process.Actor;
import process.Dispatcher;
import testutil.Runs;
import transProcess.ITransProcesable;

class TransProcesModelTest {

	@Test
	void transResultIsMeanQueueSinceReset() throws Exception {
		TransModelFactory factory = new TransModelFactory();
		factory.setGui(new TransModelView());
		Dispatcher dispatcher = new Dispatcher();
		ITransProcesable model = factory.createModel(dispatcher);
		model.initForTrans(30000);
		double[] result = new double[1];
		dispatcher.addStartingActor(new Actor() {
			@Override
			public void rule() {
				// The first 1000 units let the queue settle, and the reading at time 29000 comes
				// before the run ends at 30000.
				holdForTime(1000);
				model.resetTransAccum();
				holdForTime(28000);
				result[0] = model.getTransResult();
			}
		});
		Runs.run(dispatcher);
		// generator mean 1, device mean 0.8: M/M/1 with load 0.8 waits 0.8^2 / 0.2 on average
		assertEquals(3.2, result[0], 1.5);
	}
}
