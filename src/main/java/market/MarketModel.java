/*
 * Sets up a simulation run: initForStart builds one Client per count read from the UI and
 * registers each with the dispatcher as a starting actor. It resets the ready counter that
 * incNumberOfReady raises. initForStart must run first, since it sets the dispatcher and painter
 * that incNumberOfReady reads.
 */
package market;

import java.util.ArrayList;

import paint.Painter;

import process.Dispatcher;

public class MarketModel {
	private ArrayList<Client> allClientList;
	private Dispatcher dispatcher;
	private int numberOfReady;
	private Painter painter;

	public ArrayList<Client> getAllClientList() {
		return allClientList;
	}
	
	public void initForStart(MarketUI gui, Dispatcher dispatcher) {
		this.dispatcher = dispatcher;
		painter = gui.getDiagram().getPainter();
		int numberOfProcesses = gui.getNumberOfClient();
		allClientList = new ArrayList<>(numberOfProcesses);
		numberOfReady = 0;
		// Runs before any Client is constructed, passing this model and the UI to Client.
		Client.init(this, gui);
		
		for (int i = 0; i < numberOfProcesses; i++) {		
			Client client = new Client();
			// Names count from 1, so i = 2 gives "Клієнт3".
			client.setNameForProtocol("Клієнт" + (i + 1));
			allClientList.add(client);
			dispatcher.addStartingActor(client);
		}
	}
	
	// Plots the number of ready clients against the current model time.
	public void incNumberOfReady() {
		numberOfReady++;
		if (painter != null) {
			float x = (float) getDispatcher().getCurrentTime();
			float y = numberOfReady;
			painter.drawToXY(x, y);
		}
	}
	
	private Dispatcher getDispatcher() {
		if (dispatcher == null) {
			// Only prints a warning; null is still returned.
			System.out.println("Не проініціалізовано MarketModel");
		}
			
		return dispatcher;
	}

	public int getNumberOfReady() {
		return numberOfReady;
	}
}
