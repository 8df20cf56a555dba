// Replacement written for this project of the simulation library's TransMonitorView.
package transProcess;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import paint.Painter;
import process.Actor;
import process.Dispatcher;
import qusystem.IModelFactory;
import widgets.ChooseData;
import widgets.Diagram;

/**
 * Runs several models side by side on one dispatcher and follows the mean of their results over
 * successive intervals of model time, drawing it on the diagram.
 */
public class TransMonitorView extends JPanel {

	private static final long serialVersionUID = 1L;

	private final ChooseData intervals = new ChooseData();
	private final ChooseData interval = new ChooseData();
	private final ChooseData models = new ChooseData();
	private final JButton start = new JButton("Старт");
	private final Dispatcher dispatcher = new Dispatcher();
	private IModelFactory factory;
	private Diagram diagram;
	private volatile double[] timeArray;
	private volatile double[] resultArray;

	/** At the end of each interval takes the mean result of the models, then resets them. */
	private class Monitor extends Actor {
		private final ITransProcesable[] list;
		private final double[] times;
		private final double[] results;
		private final double dt;

		Monitor(ITransProcesable[] list, int n, double dt) {
			this.list = list;
			this.dt = dt;
			times = new double[n];
			results = new double[n];
			setNameForProtocol("Монітор перехідного процесу");
		}

		@Override
		public void rule() {
			for (ITransProcesable m : list) {
				m.resetTransAccum();
			}
			Painter painter = diagram.getPainter();
			for (int i = 0; i < times.length; i++) {
				holdForTime(dt);
				double sum = 0;
				for (ITransProcesable m : list) {
					sum += m.getTransResult();
					m.resetTransAccum();
				}
				times[i] = getDispatcher().getCurrentTime();
				results[i] = sum / list.length;
				if (i == 0) {
					painter.placeToXY(0, (float) results[0]);
				}
				painter.drawToXY((float) times[i], (float) results[i]);
			}
			timeArray = times;
			resultArray = results;
		}
	}

	public TransMonitorView() {
		super(new GridLayout(0, 1, 0, 2));
		setBorder(BorderFactory.createTitledBorder("Перехідний процес"));
		// the size the callers' layouts were made for
		setPreferredSize(new Dimension(177, 211));
		setMinimumSize(getPreferredSize());
		intervals.setTitle("Кількість інтервалів");
		intervals.setText("10");
		interval.setTitle("Інтервал усереднення");
		interval.setText("10");
		models.setTitle("Паралельно моделей");
		models.setText("10");
		add(intervals);
		add(interval);
		add(models);
		start.addActionListener(e -> {
			start.setEnabled(false);
			new Thread(this::run, "Перехідний процес").start();
		});
		JPanel buttonPanel = new JPanel(new GridLayout(1, 1));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(6, 8, 4, 8));
		buttonPanel.add(start);
		add(buttonPanel);
	}

	public void setКоличество_интервалов(String text) {
		intervals.setText(text);
	}

	public void setИнтервал_усреднения(String text) {
		interval.setText(text);
	}

	public void setПараллельно_моделей(String text) {
		models.setText(text);
	}

	public void setFactory(IModelFactory factory) {
		this.factory = factory;
	}

	public void setDiagram(Diagram diagram) {
		this.diagram = diagram;
	}

	public Dispatcher getDispatcher() {
		return dispatcher;
	}

	public double[] getTimeArray() {
		return timeArray;
	}

	public double[] getResultArray() {
		return resultArray;
	}

	private void run() {
		try {
			int n = intervals.getInt();
			double dt = interval.getDouble();
			ITransProcesable[] list = new ITransProcesable[models.getInt()];
			diagram.clear();
			for (int i = 0; i < list.length; i++) {
				list[i] = (ITransProcesable) factory.createModel(dispatcher);
				list[i].initForTrans(n * dt);
			}
			dispatcher.addStartingActor(new Monitor(list, n, dt));
			dispatcher.start();
			dispatcher.getThread().join();
		} catch (NumberFormatException e) {
			SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(this,
					"Кількість інтервалів і моделей мають бути цілими числами, інтервал - числом", "Помилка",
					JOptionPane.ERROR_MESSAGE));
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			SwingUtilities.invokeLater(() -> start.setEnabled(true));
		}
	}
}
