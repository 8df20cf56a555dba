package market;

import process.Actor;

/**
 * A client: gets ready after a time from the window's law, then reports it to the model.
 */
public class Client extends Actor {

	private static MarketModel model;
	private static MarketUI gui;

	/**
	 * Keeps the model and the window for all clients; called before the clients are made.
	 */
	public static void init(MarketModel marketModel, MarketUI marketUI) {
		model = marketModel;
		gui = marketUI;
	}

	@Override
	public void rule() {
		holdForTime(gui.getRndClient().next());
		model.incNumberOfReady();
	}
}
