// Replacement written for this project of the simulation library's ExperimentControl.
package widgets.experiments;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import paint.Painter;
import process.Dispatcher;
import qusystem.IModelFactory;
import widgets.ChooseData;
import widgets.Diagram;

/**
 * Runs a model several times at each level of a factor and draws every result and the line
 * through the level means. The results of the last experiment stay for the analysis.
 */
public class ExperimentControl extends JPanel {

	private static final long serialVersionUID = 1L;
	// The callers' layouts were made for this wide, low size (they pad it to a narrow column).
	private static final Dimension SIZE = new Dimension(781, 84);

	private final ChooseData factors = new ChooseData();
	private final ChooseData nExpr = new ChooseData();
	private final ChooseData testTime = new ChooseData();
	private final JButton start = new JButton("Старт");
	private Diagram diagram;
	private IModelFactory factory;
	private volatile double[] lastFactors;
	private volatile double[][] lastResults;

	public ExperimentControl() {
		super(new GridBagLayout());
		setPreferredSize(SIZE);
		setMinimumSize(SIZE);
		// one part a row, spread evenly over the height
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 4, 0, 4);
		factors.setTitle("Рівні фактора");
		factors.setText("1 2 3");
		nExpr.setTitle("Прогонів на рівень");
		nExpr.setText("5");
		testTime.setTitle("Час прогону");
		testTime.setText("1000");
		add(factors, c);
		add(nExpr, c);
		add(testTime, c);
		c.fill = GridBagConstraints.NONE;
		start.addActionListener(e -> {
			start.setEnabled(false);
			new Thread(this::runExperiment, "Експеримент").start();
		});
		add(start, c);
	}

	public void setTextFactors(String text) {
		factors.setText(text);
	}

	public void setTextNExpr(String text) {
		nExpr.setText(text);
	}

	public void setTextTestTime(String text) {
		testTime.setText(text);
	}

	public void setDiagram(Diagram diagram) {
		this.diagram = diagram;
	}

	public void setFactory(IModelFactory factory) {
		this.factory = factory;
	}

	/** The factor levels of the last finished experiment, or null before the first. */
	public double[] getFactors() {
		return lastFactors;
	}

	/** The results of the last finished experiment: one row a level, one value a run. */
	public double[][] getResults() {
		return lastResults;
	}

	private void runExperiment() {
		try {
			String[] words = factors.getText().trim().split("\\s+");
			double[] levels = new double[words.length];
			for (int i = 0; i < words.length; i++) {
				levels[i] = Double.parseDouble(words[i]);
			}
			int runs = nExpr.getInt();
			double time = testTime.getDouble();
			double[][] results = new double[levels.length][runs];
			diagram.clear();
			Painter painter = diagram.getPainter();
			double dx = crossSize(levels);
			double dy;
			try {
				dy = Double.parseDouble(diagram.getVerticalMaxText().trim()) / 60;
			} catch (NumberFormatException e) {
				dy = dx;
			}
			double lastMean = 0;
			for (int i = 0; i < levels.length; i++) {
				double sum = 0;
				for (int j = 0; j < runs; j++) {
					Dispatcher dispatcher = new Dispatcher();
					IExperimentable model = (IExperimentable) factory.createModel(dispatcher);
					model.initForExperiment(time, levels[i]);
					dispatcher.start();
					dispatcher.getThread().join();
					double r = model.getResultOfExperiment();
					results[i][j] = r;
					sum += r;
					float x = (float) levels[i], y = (float) r;
					painter.placeToXY(x - (float) dx, y);
					painter.drawToXY(x + (float) dx, y);
					painter.placeToXY(x, y - (float) dy);
					painter.drawToXY(x, y + (float) dy);
				}
				double mean = sum / runs;
				if (i > 0) {
					painter.placeToXY((float) levels[i - 1], (float) lastMean);
					painter.drawToXY((float) levels[i], (float) mean);
				}
				lastMean = mean;
			}
			lastFactors = levels;
			lastResults = results;
		} catch (NumberFormatException e) {
			SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(this,
					"Рівні фактора, кількість прогонів і час прогону мають бути числами", "Помилка", JOptionPane.ERROR_MESSAGE));
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			SwingUtilities.invokeLater(() -> start.setEnabled(true));
		}
	}

	/** Half the width of a result's cross: a small share of the span of the levels. */
	private static double crossSize(double[] levels) {
		double min = levels[0], max = levels[0];
		for (double v : levels) {
			min = Math.min(min, v);
			max = Math.max(max, v);
		}
		return (max > min ? max - min : Math.max(Math.abs(max), 1)) / 60;
	}
}
