/*
 * Builds the market window: a client count field, a chooser for the random client time and a Start
 * button along the top, with a diagram of ready clients below. Start clears the diagram, scales
 * its vertical label to the client count, moves the painter to the origin and starts a fresh
 * MarketModel on a fresh Dispatcher. Client reads its random time through getRndClient, and the
 * model is given this window for the rest.
 */
package market;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import process.Dispatcher;

import rnd.Negexp;

import widgets.ChooseData;
import widgets.ChooseRandom;
import widgets.Diagram;

/**
 * Window of the market: clients run as parallel processes and the diagram shows how many of them
 * are ready against model time.
 */
public class MarketUI extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanelParameters = null;
	private Diagram diagram = null;
	private ChooseData chooseDataNumberOfClient = null;
	private ChooseRandom rndClient = null;
	private JButton jButtonStart = null;

	public MarketUI() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(640, 420);
		this.setTitle("Клієнти як паралельні процеси");
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel(new BorderLayout());
			jContentPane.add(getJPanelParameters(), BorderLayout.NORTH);
			jContentPane.add(getDiagram(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private JPanel getJPanelParameters() {
		if (jPanelParameters == null) {
			jPanelParameters = new JPanel(new FlowLayout(FlowLayout.LEFT));
			jPanelParameters.add(getChooseDataNumberOfClient());
			JPanel panelRnd = new JPanel(new BorderLayout());
			panelRnd.setBorder(BorderFactory.createTitledBorder("Час клієнта"));
			panelRnd.add(getRndClient());
			jPanelParameters.add(panelRnd);
			jPanelParameters.add(getJButtonStart());
		}
		return jPanelParameters;
	}

	public Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			diagram.setTitleText("Кількість готових клієнтів");
			// The horizontal label is fixed text and is not tied to any model parameter.
			diagram.setHorizontalMaxText("15");
			diagram.setVerticalMaxText("100");
		}
		return diagram;
	}

	private ChooseData getChooseDataNumberOfClient() {
		if (chooseDataNumberOfClient == null) {
			chooseDataNumberOfClient = new ChooseData();
			chooseDataNumberOfClient.setTitle("Кількість клієнтів");
			chooseDataNumberOfClient.setColumns(12);
			chooseDataNumberOfClient.setText("100");
		}
		return chooseDataNumberOfClient;
	}

	/**
	 * Reads the field on each call, so callers see the value in the field at that moment.
	 */
	public int getNumberOfClient() {
		return getChooseDataNumberOfClient().getInt();
	}

	public ChooseRandom getRndClient() {
		if (rndClient == null) {
			rndClient = new ChooseRandom();
			rndClient.setRandom(new Negexp(2.0));
		}
		return rndClient;
	}

	private JButton getJButtonStart() {
		if (jButtonStart == null) {
			jButtonStart = new JButton("Старт");
			jButtonStart.addActionListener(e -> start());
		}
		return jButtonStart;
	}

	private void start() {
		getDiagram().clear();
		// The vertical label follows the client count, since each Client reports ready only once.
		getDiagram().setVerticalMaxText(String.valueOf(getNumberOfClient()));
		// Puts the painter back at the origin, so the new curve starts at zero rather than where
		// the last run ended.
		getDiagram().getPainter().placeToXY(0, 0);
		Dispatcher dispatcher = new Dispatcher();
		MarketModel model = new MarketModel();
		model.initForStart(this, dispatcher);
		// Nothing waits for the dispatcher here, so the click returns at once and the window stays
		// responsive during the run.
		dispatcher.start();
	}

	public static void main(String[] args) {
		MarketUI marketUI = new MarketUI();
		marketUI.setVisible(true);
	}
}
