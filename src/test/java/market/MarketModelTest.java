/*
 * Runs the market model once with the window's default client count and checks that every client
 * has reported ready by the end, so the model's ready counter equals that count.
 */
package market;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import process.Dispatcher;
import testutil.Runs;

class MarketModelTest {

	@Test
	void everyClientEndsReady() throws Exception {
		MarketUI gui = new MarketUI();
		Dispatcher dispatcher = new Dispatcher();
		dispatcher.setProtocolFileName("");
		MarketModel model = new MarketModel();
		model.initForStart(gui, dispatcher);
		Runs.run(dispatcher);
		assertEquals(gui.getNumberOfClient(), model.getNumberOfReady());
	}
}
