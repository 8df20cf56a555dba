/*
 * Builds the Swing main window for a discrete-event simulation: a left panel of model parameters
 * (three random-value choosers, lorry count, body size, maximum heap size) and a tabbed area with
 * a task text, a test run with four live diagrams, a statistics run with two histograms,
 * multi-level regression experiments and a transient study. Every component is created lazily by
 * its getter and cached in a field, and any constructor builds the whole tree through initialize
 * and getJContentPane. Runs are started from buttons and go through a shared FactoryBuldoModel
 * that is given this frame, so the model can read the parameter getters. Each run executes on a
 * background thread that starts a Dispatcher, waits for its thread to end, and then re-enables the
 * button that launched it.
 */
package dratebex;

import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import process.Dispatcher;

import rnd.Erlang;
import rnd.Negexp;
import rnd.Norm;

import transProcess.TransMonitorView;

import widgets.ChooseRandom;
import widgets.Diagram;
import widgets.experiments.ExperimentControl;
import widgets.regres.RegresAnaliser;

/**
 * Main frame and the parameter source behind IBuldoGUI; the public getters parse the text fields
 * on every call rather than caching values, so an edit takes effect on the next run.
 */
public class BuldoGUI extends JFrame implements IBuldoGUI {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Diagram diagramHeep = null;
	private Diagram diagramToLoader = null;
	private Diagram diagramWayTo = null;
	private Diagram diagramWayFrom = null;
	private JButton jButtonStart = null;
	private JTabbedPane jTabbedPane = null;
	private JPanel jPanelTest = null;
	private JPanel jPanelRegres = null;
	private JScrollPane jScrollPaneTz = null;
	private JPanel jPanelTransient = null;
	private ExperimentControl experimentControl = null;
	private Diagram diagramRegres = null;
	private JTextArea jTextArea = null;
	private RegresAnaliser regresAnaliser = null;
	private TransMonitorView transMonitor = null;
	private JPanel jPanelModelParameters = null;
	private JPanel jPanel = null;
	private ChooseRandom rndBuldo = null;
	private JPanel jPanel1 = null;
	private ChooseRandom rndLoader = null;
	private JPanel jPanel2 = null;
	private ChooseRandom rndLorry = null;
	private JPanel jPanelNLorry = null;
	private JTextField jTextFieldNLorry = null;
	private JPanel jPanelBodySize = null;
	private JTextField jTextFieldBodySize = null;
	private Diagram diagramTransient = null;
	/**
	 * Dispatcher shared by statistics runs through getDispatcher; test runs build their own local
	 * Dispatcher and never touch this field.
	 */
	private Dispatcher dispatcher = null;
	/**
	 * Model factory shared by the test run, the statistics run, the experiment control and the
	 * transient monitor; see getFactory.
	 */
	private FactoryBuldoModel factory = null;

	/**
	 * Creates the factory on the first call and hands this frame to it; every later call returns
	 * the same instance, so the regression and transient widgets and the run buttons all build
	 * models from one factory.
	 */
	public FactoryBuldoModel getFactory() {
		if (factory == null)
			factory = new FactoryBuldoModel(this);
		return factory;
	}

	private JCheckBox jCheckBox = null;
	private JLabel jLabelTestTime = null;
	private JTextField jTextFieldTestTime = null;
	private JRadioButton jRadioButtonRegres1 = null;
	private JRadioButton jRadioButtonRegres2 = null;
	private ButtonGroup buttonGroupRegres = null;
	private JTextField jTextFieldHeepMaxSize = null;
	private JPanel jPanelHeepMaxSize = null;
	private JPanel jPanelStat = null;
	private Diagram diagramBuldo = null;
	private Diagram diagramAvto = null;
	private JScrollPane jScrollPaneAvto = null;
	private JScrollPane jScrollPaneBuldo = null;
	private JTextPane jTextPaneAvto = null;
	private JTextPane jTextPaneBuldo = null;
	private JButton jButtonStat = null;
	private JLabel jLabelStatTestTime = null;
	private JTextField jTextFieldStatTestTime = null;

	/**
	 * Lazily builds the test-run button; its listener only calls startTest, so the work happens
	 * off the event thread.
	 */
	private JButton getJButtonStart() {
		if (jButtonStart == null) {
			jButtonStart = new JButton();
			jButtonStart.setText("Старт");
			jButtonStart.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					startTest();
				}

			});
		}
		return jButtonStart;
	}

	/**
	 * Clears the four test diagrams on the calling thread, then runs the model on a new thread. A
	 * run builds a model for a new Dispatcher, sets it up for the entered duration, disables the
	 * button, starts the dispatcher and waits for it, then enables the button again. Because the
	 * button is disabled only while a run is in progress, a second test cannot be started until
	 * the first ends, unless the time field fails to parse.
	 */
	private void startTest() {
		getDiagramHeep().clear();
		getDiagramToLoader().clear();
		getDiagramWayTo().clear();
		getDiagramWayFrom().clear();
		// The join below blocks the thread it runs on; doing it here rather than in the button
		// handler keeps the event dispatch thread free, so the diagrams can repaint while the
		// simulation runs.
		Thread thread = new Thread() {
			public void run() {
				// A fresh Dispatcher for every test run; the local name shadows the dispatcher
				// field, which this method never uses.
				Dispatcher dispatcher = new Dispatcher();
				IBuldoModel buldoModel = (IBuldoModel) getFactory().createModel(dispatcher);
				// The model is set up for the run length before the dispatcher starts. getTestTime
				// throws NumberFormatException if the field does not hold a number; the button is
				// disabled only after it, so it stays usable for a corrected time.
				buldoModel.initForTest(getTestTime());
				getJButtonStart().setEnabled(false);
				// start launches the dispatcher's own thread, and join waits for it to finish, so
				// the button is enabled again only after the whole run.
				dispatcher.start();
				try {
					dispatcher.getThread().join();
				} catch (java.lang.InterruptedException e) {
					// On interruption the trace is printed and execution falls through, so the
					// button is still re-enabled.
					e.printStackTrace();
				}
				getJButtonStart().setEnabled(true);
			}
		};
		thread.start();
	}

	/**
	 * Statistics run: clears both histogram diagrams and their text panes, then on a new thread
	 * builds a model on the shared dispatcher, sets it up for the statistics duration, runs it to
	 * completion and shows the two histograms. Unlike startTest, successive runs reuse the one
	 * Dispatcher from getDispatcher.
	 */
	private void startStat() {
		getDiagramAvto().clear();
		getDiagramBuldo().clear();
		getJTextPaneAvto().setText("");
		getJTextPaneBuldo().setText("");
		Thread thread = new Thread() {
			public void run() {
				IBuldoModel buldoModel = (IBuldoModel) getFactory().createModel(getDispatcher());
				// As in startTest, a time that is not a number throws before the button is disabled.
				buldoModel.initForStat(getStatTestTime());
				getJButtonStat().setEnabled(false);
				getDispatcher().setProtocolFileName("");
				getDispatcher().start();
				try {
					getDispatcher().getThread().join();
				} catch (java.lang.InterruptedException e) {
					e.printStackTrace();
				}

				getJButtonStat().setEnabled(true);

				// The histograms are drawn and printed only after join returns, so they reflect
				// the finished run; each one is drawn as relative frequencies into its diagram and
				// written as text into the pane beside it.
				buldoModel.getHistoAvto().showRelFrec(getDiagramAvto());
				getJTextPaneAvto().setText(buldoModel.getHistoAvto().toString());
				// Puts the caret at the start of the newly set text so the scroll pane shows the
				// first line of the report.
				getJTextPaneAvto().select(0, 0);
				buldoModel.getHistoBuldo().showRelFrec(getDiagramBuldo());
				getJTextPaneBuldo().setText(buldoModel.getHistoBuldo().toString());
				getJTextPaneBuldo().select(0, 0);
			}
		};
		thread.start();
	}

	/**
	 * Reads the statistics-tab duration (default 5000); text that is not a number throws
	 * NumberFormatException.
	 */
	private double getStatTestTime() {
		return Double.parseDouble(getJTextFieldStatTestTime().getText());
	}

	/**
	 * Reads the test-tab duration (default 5000), which also sets the horizontal scale of the test
	 * diagrams through that field's caret listener.
	 */
	private double getTestTime() {
		return Double.parseDouble(getJTextFieldTestTime().getText());
	}

	/**
	 * This method initializes jTabbedPane
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getJTabbedPane() {
		// The first call builds all five tab contents, because each addTab calls a panel getter;
		// the order of the calls sets the tab order Tz, Test, Stat, Regres, Transient.
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setName("");
			jTabbedPane.setVisible(true);
			jTabbedPane.setFont(new java.awt.Font("Courier New", Font.PLAIN, 14));
			jTabbedPane.addTab("Tz", null, getJScrollPaneTz(), null);
			jTabbedPane.addTab("Test", null, getJPanelTest(), null);
			jTabbedPane.addTab("Stat", null, getJPanelStat(), "Статистичні характеристики");
			jTabbedPane.addTab("Regres", null, getJPanelRegres(), "Багаторівневі експерименти з моделлю");
			jTabbedPane.addTab("Transient", null, getJPanelTransient(), null);
		}
		return jTabbedPane;
	}

	/**
	 * This method initializes jPanelTest
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelTest() {
		// The four diagrams fill rows 0 to 3, each spanning all four columns; row 4 holds the
		// protocol check box, the start button, the label and the duration field in columns 0 to
		// 3. Only the diagrams and the duration field stretch horizontally.
		if (jPanelTest == null) {
			java.awt.GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.gridx = 3;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 12;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.insets = new java.awt.Insets(6, 5, 1, 36);
			java.awt.GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new java.awt.Insets(6, 8, 5, 4);
			gridBagConstraints3.gridy = 4;
			gridBagConstraints3.ipadx = 10;
			gridBagConstraints3.gridx = 2;
			java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new java.awt.Insets(4, 8, 3, 2);
			gridBagConstraints2.gridy = 4;
			gridBagConstraints2.gridx = 0;
			java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(2, 3, 0, 7);
			gridBagConstraints1.gridy = 4;
			gridBagConstraints1.ipadx = 10;
			gridBagConstraints1.ipady = -1;
			gridBagConstraints1.gridx = 1;
			java.awt.GridBagConstraints gridBagConstraintsDiagramWayFrom = new GridBagConstraints();
			gridBagConstraintsDiagramWayFrom.insets = new java.awt.Insets(1, 4, 1, 33);
			gridBagConstraintsDiagramWayFrom.gridx = 0;
			gridBagConstraintsDiagramWayFrom.gridy = 2;
			gridBagConstraintsDiagramWayFrom.ipadx = 183;
			gridBagConstraintsDiagramWayFrom.ipady = -86;
			gridBagConstraintsDiagramWayFrom.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraintsDiagramWayFrom.weightx = 1.0D;
			gridBagConstraintsDiagramWayFrom.weighty = 1.0D;
			gridBagConstraintsDiagramWayFrom.gridwidth = 4;
			java.awt.GridBagConstraints gridBagConstraintsDiagramToLoader = new GridBagConstraints();
			gridBagConstraintsDiagramToLoader.insets = new java.awt.Insets(0, 3, 0, 34);
			gridBagConstraintsDiagramToLoader.gridx = 0;
			gridBagConstraintsDiagramToLoader.gridy = 1;
			gridBagConstraintsDiagramToLoader.ipadx = 183;
			gridBagConstraintsDiagramToLoader.ipady = -86;
			gridBagConstraintsDiagramToLoader.weightx = 1.0D;
			gridBagConstraintsDiagramToLoader.weighty = 1.0D;
			gridBagConstraintsDiagramToLoader.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraintsDiagramToLoader.gridwidth = 4;
			java.awt.GridBagConstraints gridBagConstraintsDiagramWayTo = new GridBagConstraints();
			gridBagConstraintsDiagramWayTo.insets = new java.awt.Insets(1, 4, 1, 33);
			gridBagConstraintsDiagramWayTo.gridx = 0;
			gridBagConstraintsDiagramWayTo.gridy = 3;
			gridBagConstraintsDiagramWayTo.ipadx = 183;
			gridBagConstraintsDiagramWayTo.ipady = -86;
			gridBagConstraintsDiagramWayTo.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraintsDiagramWayTo.weightx = 1.0D;
			gridBagConstraintsDiagramWayTo.weighty = 1.0D;
			gridBagConstraintsDiagramWayTo.gridwidth = 4;
			java.awt.GridBagConstraints gridBagConstraintsDiagramHeep = new GridBagConstraints();
			gridBagConstraintsDiagramHeep.insets = new java.awt.Insets(4, 3, 0, 34);
			gridBagConstraintsDiagramHeep.gridx = 0;
			gridBagConstraintsDiagramHeep.gridy = 0;
			gridBagConstraintsDiagramHeep.ipadx = 183;
			gridBagConstraintsDiagramHeep.ipady = -86;
			gridBagConstraintsDiagramHeep.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraintsDiagramHeep.weightx = 1.0D;
			// The heap diagram has weighty 2 against 1 for the other diagrams, so it receives
			// twice their share of any extra height.
			gridBagConstraintsDiagramHeep.weighty = 2.0D;
			gridBagConstraintsDiagramHeep.gridwidth = 4;
			// The label is built inline here rather than through a getter, so jLabelTestTime stays
			// null until this panel is first built.
			jLabelTestTime = new JLabel();
			jLabelTestTime.setText("Тривалість тесту");
			jPanelTest = new JPanel();
			jPanelTest.setLayout(new java.awt.GridBagLayout());
			jPanelTest.add(getDiagramHeep(), gridBagConstraintsDiagramHeep);
			jPanelTest.add(getDiagramWayTo(), gridBagConstraintsDiagramWayTo);
			jPanelTest.add(getDiagramToLoader(), gridBagConstraintsDiagramToLoader);
			jPanelTest.add(getDiagramWayFrom(), gridBagConstraintsDiagramWayFrom);
			jPanelTest.add(getJButtonStart(), gridBagConstraints1);
			jPanelTest.add(getJCheckBox(), gridBagConstraints2);
			jPanelTest.add(jLabelTestTime, gridBagConstraints3);
			jPanelTest.add(getJTextFieldTestTime(), gridBagConstraints4);
			// When the Test tab becomes visible, the lorry-count text is set to its own value.
			// Replacing the text moves the caret, which runs the count field's caret listener;
			// that listener rescales the lorry diagrams only while this panel is showing, so a
			// count typed on another tab takes effect here.
			jPanelTest.addComponentListener(new java.awt.event.ComponentAdapter() {
				public void componentShown(java.awt.event.ComponentEvent e) {
					getJTextFieldNLorry().setText(getJTextFieldNLorry().getText());
				}
			});
		}
		return jPanelTest;
	}

	/**
	 * This method initializes jPanelRegres
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelRegres() {
		// Layout of the regression tab: the diagram spans row 0, the two radio buttons sit in row
		// 1, the experiment control occupies column 0 over rows 2 and 3, and the analyser sits in
		// column 1 of row 3.
		if (jPanelRegres == null) {
			java.awt.GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new java.awt.Insets(4, 33, 1, 45);
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridheight = 2;
			java.awt.GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new java.awt.Insets(4, 38, 0, 15);
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.ipadx = 5;
			gridBagConstraints6.ipady = -3;
			gridBagConstraints6.gridx = 0;
			java.awt.GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new java.awt.Insets(2, 11, 12, 19);
			gridBagConstraints5.gridy = 3;
			gridBagConstraints5.ipadx = 16;
			gridBagConstraints5.ipady = -14;
			gridBagConstraints5.gridx = 1;
			java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new java.awt.Insets(4, 10, 3, 11);
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.ipadx = 79;
			gridBagConstraints2.ipady = -33;
			gridBagConstraints2.gridwidth = 2;
			java.awt.GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new java.awt.Insets(1, 30, 8, 10);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = -586;
			gridBagConstraints.ipady = 154;
			gridBagConstraints.gridheight = 2;
			jPanelRegres = new JPanel();
			jPanelRegres.setLayout(new java.awt.GridBagLayout());
			// The experiment control is added first; its getter also creates the regression
			// diagram and the factory, which the analyser and radio buttons then reuse.
			jPanelRegres.add(getExperimentControl(), gridBagConstraints);
			jPanelRegres.add(getDiagramRegres(), gridBagConstraints2);
			jPanelRegres.add(getRegresAnaliser(), gridBagConstraints5);
			jPanelRegres.add(getJRadioButtonRegres1(), gridBagConstraints6);
			jPanelRegres.add(getJRadioButtonRegres2(), gridBagConstraints7);
		}
		return jPanelRegres;
	}

	/**
	 * This method initializes jScrollPaneTz
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneTz() {
		// Wraps the task text area in a scroll pane that always shows its vertical bar.
		if (jScrollPaneTz == null) {
			jScrollPaneTz = new JScrollPane();
			jScrollPaneTz.setName("jScrollPaneTz");
			jScrollPaneTz.setViewportView(getJTextArea());
			jScrollPaneTz.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPaneTz;
	}

	/**
	 * This method initializes jPanelTransient
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelTransient() {
		// Transient tab: the monitor controls sit in row 0 and the diagram fills row 1, taking all
		// extra width and height.
		if (jPanelTransient == null) {
			java.awt.GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.insets = new java.awt.Insets(8, 8, 7, 37);
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.ipadx = 161;
			gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.weighty = 1.0D;
			gridBagConstraints8.gridx = 0;
			java.awt.GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new java.awt.Insets(5, 120, 7, 179);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.ipadx = 4;
			gridBagConstraints7.ipady = -6;
			gridBagConstraints7.gridx = 0;
			jPanelTransient = new JPanel();
			jPanelTransient.setLayout(new java.awt.GridBagLayout());
			jPanelTransient.add(getTransMonitor(), gridBagConstraints7);
			jPanelTransient.add(getDiagramTransient(), gridBagConstraints8);
		}
		return jPanelTransient;
	}

	/**
	 * This method initializes experimentControl
	 * 
	 * @return widgets.experiments.ExperimentControl
	 */
	private ExperimentControl getExperimentControl() {
		// Creates the experiment control with its default factor list, experiment count and run
		// length as text, and links it to the regression diagram and the shared factory.
		if (experimentControl == null) {
			experimentControl = new ExperimentControl();
			experimentControl.setName("experimentControl");
			experimentControl.setTextFactors(" 2 4 6 7 8 10 12 14");
			experimentControl.setTextNExpr("10");
			experimentControl.setTextTestTime("5000");
			// The same diagram is given to RegresAnaliser in getRegresAnaliser, so experiment
			// points and the analysis are drawn in one place.
			experimentControl.setDiagram(getDiagramRegres());
			experimentControl.setFactory(getFactory());
		}
		return experimentControl;
	}

	/**
	 * This method initializes diagramRegres
	 * 
	 * @return widgets.Diagram
	 */
	private Diagram getDiagramRegres() {
		// The regression diagram starts with the waiting-time title, which matches the initially
		// selected first radio button.
		if (diagramRegres == null) {
			diagramRegres = new Diagram();
			diagramRegres.setVerticalMaxText("50");
			diagramRegres.setHorizontalMaxText("15");
			diagramRegres.setTitleText("Час чекання самоскидів у черзі від їх кількості");
			diagramRegres.setPainterColor(java.awt.Color.red);
		}
		return diagramRegres;
	}

	/**
	 * This method initializes jTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea() {
		// Read-only use is not enforced; the area wraps at word boundaries, so the long paragraphs
		// fit the tab width without horizontal scrolling.
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setName("jTextAreaTz");
			jTextArea.setLineWrap(true);
			jTextArea.setTabSize(4);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
			jTextArea.setText("\t\tТЕХНІЧНЕ ЗАВДАННЯ\n"
					+ "на виконання курсового проекту з дисципліни «Моделювання»\n" + "\tТема: МОДЕЛЮВАННЯ ГРУНТОДОБУВНИХ РОБІТ, \n"
					+ "\t\tВариант Buldo\n" + "\tВиконавці: Мельник А.А., Бойко Б.Б, гр.КС-001,\n"
					+ "\t\t\t\t Ткачук В.В., гр.КС-002\n\n" + "\tОПИС СИСТЕМИ\n"
					+ "\tCистема складається з одного бульдозера, навантажувача та кількох самоскидів. Бульдозер порціями додає грунт до купи. На одну порцію грунту він витрачає випадковий час.Якщо розмір купи перевищує критичне значення, бульдозер припиняє роботу і відновлю її після того як розмір купи зменшітся вдвічи. Навантажувач починає працювати коли у купі є грунт і є самоскид,що чекає завантаження, він порціями насипає грунт з купи у кузов самоскиду. Місткість кузова самосвалу декілька порцій грунту. Самоскиди виїжджають із автопарку и стають у чергу до навантажувача. Після завантаження самоскиди відвозять грунт замовнику, розвантажуються, і повертаються до навантажувача.\n\n"
					+ "\tЗАВДАННЯ НА ПРОЕКТУВАННЯ \n"
					+ "\tСтворити Java застосування для імітаційного моделювання грунтовидобувних робіт, яке дозволить:\n"
					+ "\t* перегляд технічного завдвння;\n"
					+ "\t* налаштування параметрів моделі, а саме: тривалість моделювання, кількість самоскидів, розмір купи, місткість кузову, закони розподілення для випадкових величин продуктивності навантажувача і бульдозера, та часу у дорозі для самоскиду;\n"
					+ "\t* проведення тестових запусків моделі при різних налаштуваннях з динамічною індикациєю размеру купи, довжини черги самоскидів до навантажувача, самоскидів на шляху до навантажувача та від нього, та можливістюи виведення протоколу роботы моделі під час тестових запусків;\n"
					+ "\t* проведення експериментів для отримання статистичних характеристик для часу простою самоскидів у черзі до навантажувача та часу простою бульдозера;\n"
					+ "\t* реалізацію плану проведення багаторівневих експериментов з метою отримання залежності середнього розміру купи та середньго часу очікування самоскиду у черзі від кількості самоскидів та дисперсійний і регресійний аналіз отриманих результатів;\n"
					+ "\t* дослідження перехідного процесу для разміру купи.");
			jTextArea.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
			jTextArea.setVisible(true);
		}
		return jTextArea;
	}

	/**
	 * This method initializes regresAnaliser
	 * 
	 * @return widgets.regres.RegresAnaliser
	 */
	private RegresAnaliser getRegresAnaliser() {
		// The analyser works on the results held by the experiment control and draws on the shared
		// regression diagram.
		if (regresAnaliser == null) {
			regresAnaliser = new RegresAnaliser();
			regresAnaliser.setExperimentControl(getExperimentControl());
			regresAnaliser.setDiagram(getDiagramRegres());
		}
		return regresAnaliser;
	}

	/**
	 * This method initializes transMonitor
	 * 
	 * @return transProcess.TransMonitorView
	 */
	private TransMonitorView getTransMonitor() {
		// Creates the transient monitor with its two settings given as text, the shared factory,
		// and the diagram it draws into.
		if (transMonitor == null) {
			transMonitor = new TransMonitorView();
			transMonitor.setКоличество_интервалов("30");
			transMonitor.setИнтервал_усреднения("20");
			transMonitor.setFactory(getFactory());
			transMonitor.setDiagram(getDiagramTransient());
		}
		return transMonitor;
	}

	/**
	 * This method initializes jPanelModelParameters
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelModelParameters() {
		// Parameter panel layout: the three random choosers occupy rows 0 to 2 across both
		// columns, the maximum heap size field row 3, and the lorry count and body size fields
		// share row 4 side by side.
		if (jPanelModelParameters == null) {
			java.awt.GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.insets = new java.awt.Insets(6, 68, 6, 74);
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 3;
			gridBagConstraints11.ipadx = 68;
			gridBagConstraints11.ipady = 2;
			gridBagConstraints11.gridwidth = 2;
			java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new java.awt.Insets(6, 7, 21, 9);
			gridBagConstraints1.gridy = 4;
			gridBagConstraints1.ipadx = 75;
			gridBagConstraints1.ipady = -1;
			gridBagConstraints1.gridx = 1;
			java.awt.GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new java.awt.Insets(6, 11, 21, 7);
			gridBagConstraints.gridy = 4;
			gridBagConstraints.ipadx = 75;
			gridBagConstraints.ipady = -1;
			gridBagConstraints.gridx = 0;
			java.awt.GridBagConstraints gridBagConstraintsRndlorry = new GridBagConstraints();
			gridBagConstraintsRndlorry.insets = new java.awt.Insets(6, 10, 5, 14);
			gridBagConstraintsRndlorry.gridx = 0;
			gridBagConstraintsRndlorry.gridy = 2;
			gridBagConstraintsRndlorry.ipadx = 6;
			gridBagConstraintsRndlorry.gridwidth = 2;
			java.awt.GridBagConstraints gridBagConstraintsRndLoader = new GridBagConstraints();
			gridBagConstraintsRndLoader.insets = new java.awt.Insets(6, 9, 6, 15);
			gridBagConstraintsRndLoader.gridx = 0;
			gridBagConstraintsRndLoader.gridy = 1;
			gridBagConstraintsRndLoader.ipadx = 6;
			gridBagConstraintsRndLoader.gridwidth = 2;
			java.awt.GridBagConstraints gridBagConstraintsRndBuldo = new GridBagConstraints();
			gridBagConstraintsRndBuldo.insets = new java.awt.Insets(8, 8, 6, 16);
			gridBagConstraintsRndBuldo.gridx = 0;
			gridBagConstraintsRndBuldo.gridy = 0;
			gridBagConstraintsRndBuldo.ipadx = 6;
			gridBagConstraintsRndBuldo.gridwidth = 2;
			jPanelModelParameters = new JPanel();
			jPanelModelParameters.setLayout(new java.awt.GridBagLayout());
			jPanelModelParameters.setBorder(BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
					"Параметри системи що досліджується", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
					new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
			jPanelModelParameters.add(getJPanel(), gridBagConstraintsRndBuldo);
			jPanelModelParameters.add(getJPanel1(), gridBagConstraintsRndLoader);
			jPanelModelParameters.add(getJPanel2(), gridBagConstraintsRndlorry);
			jPanelModelParameters.add(getJPanelNLorry(), gridBagConstraints);
			jPanelModelParameters.add(getJPanelBodySize(), gridBagConstraints1);
			jPanelModelParameters.add(getJPanelHeepMaxSize(), gridBagConstraints11);
		}
		return jPanelModelParameters;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// A CardLayout holding one card makes the chooser fill the titled panel; the fixed
		// preferred size keeps the three chooser panels the same size.
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new java.awt.CardLayout());
			jPanel.setPreferredSize(new java.awt.Dimension(220, 61));
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Продуктивність бульдозера", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));
			// getRndBuldo is called twice but returns the cached chooser, so the card key is the
			// name set in that getter.
			jPanel.add(getRndBuldo(), getRndBuldo().getName());
		}
		return jPanel;
	}

	/**
	 * This method initializes rndBuldo
	 * 
	 * @return widgets.ChooseRandom
	 */
	public ChooseRandom getRndBuldo() {
		// Bulldozer chooser, defaulting to a Negexp generator with parameter M set to 3.0; public,
		// so code outside this class can reach the selected generator.
		if (rndBuldo == null) {
			Negexp negexp = new Negexp();
			negexp.setM(3.0D);
			rndBuldo = new ChooseRandom();
			rndBuldo.setName("chooseRandomBuldo");
			rndBuldo.setRandom(negexp);
		}
		return rndBuldo;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setLayout(new java.awt.CardLayout());
			jPanel1.setPreferredSize(new java.awt.Dimension(220, 61));
			jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Продуктивність наватажувача", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));
			jPanel1.add(getRndLoader(), getRndLoader().getName());
		}
		return jPanel1;
	}

	/**
	 * This method initializes rndLoader
	 * 
	 * @return widgets.ChooseRandom
	 */
	public ChooseRandom getRndLoader() {
		// Loader chooser, defaulting to a Norm generator with its own default parameters.
		if (rndLoader == null) {
			rndLoader = new ChooseRandom();
			rndLoader.setName("chooseRandomLoader");
			rndLoader.setRandom(new Norm());
		}
		return rndLoader;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			jPanel2.setLayout(new java.awt.CardLayout());
			jPanel2.setMinimumSize(new java.awt.Dimension(190, 61));
			jPanel2.setPreferredSize(new java.awt.Dimension(220, 61));
			jPanel2.setBorder(BorderFactory.createTitledBorder(null, "Перебування самоскиду у дорозі", TitledBorder.CENTER,
					TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), new java.awt.Color(51, 51, 51)));
			jPanel2.add(getRndLorry(), getRndLorry().getName());
		}
		return jPanel2;
	}

	/**
	 * This method initializes rndLorry
	 * 
	 * @return widgets.ChooseRandom
	 */
	public ChooseRandom getRndLorry() {
		// Lorry travel chooser, defaulting to an Erlang generator with K set to 3 and M set to
		// 20.0.
		if (rndLorry == null) {
			Erlang erlang = new Erlang();
			erlang.setK(3);
			erlang.setM(20.0D);
			rndLorry = new ChooseRandom();
			rndLorry.setName("chooseRandomLorry");
			rndLorry.setRandom(erlang);
		}
		return rndLorry;
	}

	/**
	 * This method initializes jPanelNLorry
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelNLorry() {
		if (jPanelNLorry == null) {
			jPanelNLorry = new JPanel();
			jPanelNLorry.setLayout(new java.awt.CardLayout());
			jPanelNLorry.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(null, "Кількість",
					TitledBorder.CENTER, TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
					new java.awt.Color(51, 51, 51)), BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED),
					"самоскидів", TitledBorder.CENTER, TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12),
					new java.awt.Color(51, 51, 51))));
			jPanelNLorry.add(getJTextFieldNLorry(), getJTextFieldNLorry().getName());
		}
		return jPanelNLorry;
	}

	/**
	 * This method initializes jTextFieldNLorry
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldNLorry() {
		// Lorry count field, default 3; getNLorry parses it as an int, so text such as 3.0 throws.
		if (jTextFieldNLorry == null) {
			jTextFieldNLorry = new JTextField();
			jTextFieldNLorry.setName("jTextFieldNLorry");
			jTextFieldNLorry.setHorizontalAlignment(JTextField.CENTER);
			jTextFieldNLorry.setText("3");
			// Keeps the vertical scale of the three lorry diagrams one above the lorry count,
			// since at most that many lorries can be in any one of those states.
			jTextFieldNLorry.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					String s;
					try {
						// Example: the initial diagram maximum is 6 and the count is 3; 6 minus 3
						// is 3, not 1, so all three maxima become 4. A later caret move with count
						// 3 sees 4 minus 3 equal to 1 and changes nothing.
						int vm1 = Integer.parseInt(getDiagramToLoader().getVerticalMaxText());
						int vm2 = Integer.parseInt(getJTextFieldNLorry().getText());
						// Rescaling happens only while the Test panel is on screen; the
						// componentShown handler of that panel re-runs this listener when the tab
						// is opened.
						if (getJPanelTest().isShowing() & (vm1 - vm2 != 1)) {
							s = String.valueOf(vm2 + 1);
							getDiagramToLoader().setVerticalMaxText(s);
							getDiagramWayFrom().setVerticalMaxText(s);
							getDiagramWayTo().setVerticalMaxText(s);
						}
					}
					catch (Exception e1) {
					}
				}
			});
		}
		return jTextFieldNLorry;
	}

	/**
	 * This method initializes jPanelBodySize
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelBodySize() {
		if (jPanelBodySize == null) {
			jPanelBodySize = new JPanel();
			jPanelBodySize.setLayout(new java.awt.CardLayout());
			jPanelBodySize.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(null, "Місткість",
					TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), null), BorderFactory
					.createTitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), "кузову", TitledBorder.CENTER,
							TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), null)));
			jPanelBodySize.add(getJTextFieldBodySize(), getJTextFieldBodySize().getName());
		}
		return jPanelBodySize;
	}

	/**
	 * This method initializes jPanelHeepMaxSize
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelHeepMaxSize() {
		if (jPanelHeepMaxSize == null) {
			jPanelHeepMaxSize = new JPanel();
			jPanelHeepMaxSize.setLayout(new java.awt.CardLayout());
			jPanelHeepMaxSize.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(null, "Найбільший",
					TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), null), BorderFactory
					.createTitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), "розмір купи", TitledBorder.CENTER,
							TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), null)));
			jPanelHeepMaxSize.add(getJTextFieldHeepMaxSize(), getJTextFieldHeepMaxSize().getName());
		}
		return jPanelHeepMaxSize;
	}

	/**
	 * This method initializes jTextFieldBodySize
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldBodySize() {
		// Body size field, default 2, read as a double by getBodySize.
		if (jTextFieldBodySize == null) {
			jTextFieldBodySize = new JTextField();
			jTextFieldBodySize.setName("jTextFieldBodySize");
			jTextFieldBodySize.setHorizontalAlignment(JTextField.CENTER);
			jTextFieldBodySize.setText("2");
		}
		return jTextFieldBodySize;
	}

	/**
	 * This method initializes diagramTransient
	 * 
	 * @return widgets.Diagram
	 */
	private Diagram getDiagramTransient() {
		// The transient diagram has a fixed 600 by 50 scale as text; nothing here updates it from
		// the monitor settings.
		if (diagramTransient == null) {
			diagramTransient = new Diagram();
			diagramTransient.setTitleText("Перехідний процес для розміру купи");
			diagramTransient.setHorizontalMaxText("600");
			diagramTransient.setVerticalMaxText("50");
			diagramTransient.setPainterColor(new java.awt.Color(204, 102, 0));
		}
		return diagramTransient;
	}

	/**
	 * Protocol check box; its state is read by getProtocolToConcole.
	 */
	private JCheckBox getJCheckBox() {
		if (jCheckBox == null) {
			jCheckBox = new JCheckBox();
			jCheckBox.setActionCommand("Вывод протокола на консоль");
			jCheckBox.setText("Протокол на консоль");
			jCheckBox.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		}
		return jCheckBox;
	}

	/**
	 * This method initializes jTextFieldTestTime
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldTestTime() {
		// Test duration field, default 5000, which matches the horizontal maximum the four test
		// diagrams start with.
		if (jTextFieldTestTime == null) {
			jTextFieldTestTime = new JTextField();
			jTextFieldTestTime.setHorizontalAlignment(JTextField.RIGHT);
			jTextFieldTestTime.setText("5000");
			// On every caret move, the raw text is copied, unparsed, to the horizontal maximum of
			// all four test diagrams, so the time axis follows the duration as it is typed.
			jTextFieldTestTime.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					getDiagramHeep().setHorizontalMaxText(jTextFieldTestTime.getText());
					getDiagramToLoader().setHorizontalMaxText(jTextFieldTestTime.getText());
					getDiagramWayFrom().setHorizontalMaxText(jTextFieldTestTime.getText());
					getDiagramWayTo().setHorizontalMaxText(jTextFieldTestTime.getText());
				}
			});
		}
		return jTextFieldTestTime;
	}

	/**
	 * This method initializes jRadioButtonRegres1
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButtonRegres1() {
		// Selects waiting time as the default regression dependency; the name set here is what
		// getNameRegresDependency returns.
		if (jRadioButtonRegres1 == null) {
			jRadioButtonRegres1 = new JRadioButton();
			// The button is added to the group before it is selected, so the group records it as
			// the current selection.
			getButtonGroupRegres().add(jRadioButtonRegres1);
			jRadioButtonRegres1.setSelected(true);
			jRadioButtonRegres1.setName("WaitTimeRegres");
			jRadioButtonRegres1.setText("Час чекання самоскидів");
			jRadioButtonRegres1.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// Item events fire for deselection as well as selection; the check lets only
					// the newly selected button change the title.
					if (jRadioButtonRegres1.isSelected()) {
						getDiagramRegres().setTitleText("Час чекання самоскидів у черзі від їх кількості");
					}
				}
			});
		}
		return jRadioButtonRegres1;
	}

	/**
	 * This method initializes jRadioButtonRegres2
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButtonRegres2() {
		// Second dependency choice; its name is returned by getNameRegresDependency when it is
		// selected, and selecting it retitles the regression diagram.
		if (jRadioButtonRegres2 == null) {
			jRadioButtonRegres2 = new JRadioButton();
			getButtonGroupRegres().add(jRadioButtonRegres2);
			jRadioButtonRegres2.setName("HeepSizeRegres");
			jRadioButtonRegres2.setText("Середній розмір купи");
			jRadioButtonRegres2.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (jRadioButtonRegres2.isSelected()) {
						getDiagramRegres().setTitleText("Середній розмір купи  від  кількості самоскидів");
					}
				}
			});
		}
		return jRadioButtonRegres2;
	}

	/**
	 * This method initializes buttonGroupRegres
	 * 
	 * @return javax.swing.ButtonGroup
	 */
	private ButtonGroup getButtonGroupRegres() {
		// Group that makes the two regression radio buttons mutually exclusive; the buttons join
		// it in their own getters.
		if (buttonGroupRegres == null) {
			buttonGroupRegres = new ButtonGroup();
		}
		return buttonGroupRegres;
	}

	/**
	 * This method initializes jTextFieldHeepMaxSize
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldHeepMaxSize() {
		// Maximum heap size field, default 50, which matches the heap diagram's initial vertical
		// maximum.
		if (jTextFieldHeepMaxSize == null) {
			jTextFieldHeepMaxSize = new JTextField();
			jTextFieldHeepMaxSize.setText("50");
			jTextFieldHeepMaxSize.setHorizontalAlignment(JTextField.CENTER);
			jTextFieldHeepMaxSize.setName("jTextFieldHeepMaxSize");
			jTextFieldHeepMaxSize.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					// The heap diagram is rescaled only while the Test panel is showing. Unlike
					// the lorry count, this field is not refreshed when the tab is opened, so a
					// value typed elsewhere reaches the diagram only on a later caret move here.
					if (getJPanelTest().isShowing()) {
						getDiagramHeep().setVerticalMaxText(jTextFieldHeepMaxSize.getText());
					}
				}
			});
		}
		return jTextFieldHeepMaxSize;
	}

	/**
	 * This method initializes jPanelStat
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelStat() {
		// Statistics tab layout: the two histogram diagrams are in row 0, their text reports fill
		// row 1 and take all extra space, and the button, label and duration field share row 2.
		if (jPanelStat == null) {
			java.awt.GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.gridx = 2;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.ipadx = 39;
			gridBagConstraints11.weightx = 1.0D;
			gridBagConstraints11.insets = new java.awt.Insets(6, 7, 7, 20);
			java.awt.GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.insets = new java.awt.Insets(8, 5, 9, 7);
			gridBagConstraints10.gridy = 2;
			gridBagConstraints10.ipadx = 11;
			gridBagConstraints10.gridx = 1;
			java.awt.GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new java.awt.Insets(2, 36, 5, 36);
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.ipadx = 7;
			gridBagConstraints9.gridx = 0;
			java.awt.GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints8.gridwidth = 2;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.ipadx = 206;
			gridBagConstraints8.ipady = 167;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.weighty = 1.0D;
			gridBagConstraints8.insets = new java.awt.Insets(2, 3, 1, 11);
			java.awt.GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.ipadx = 207;
			gridBagConstraints7.ipady = 164;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.weighty = 1.0D;
			gridBagConstraints7.insets = new java.awt.Insets(2, 8, 4, 3);
			java.awt.GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new java.awt.Insets(4, 3, 1, 10);
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.ipadx = -31;
			gridBagConstraints6.ipady = -13;
			gridBagConstraints6.gridwidth = 2;
			java.awt.GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new java.awt.Insets(4, 7, 1, 5);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.ipadx = -32;
			gridBagConstraints5.ipady = -13;
			gridBagConstraints5.gridx = 0;
			jLabelStatTestTime = new JLabel();
			jLabelStatTestTime.setIconTextGap(1);
			jLabelStatTestTime.setHorizontalAlignment(JLabel.RIGHT);
			jLabelStatTestTime.setText("Час моделювання");
			jPanelStat = new JPanel();
			jPanelStat.setLayout(new java.awt.GridBagLayout());
			jPanelStat.add(getDiagramAvto(), gridBagConstraints5);
			jPanelStat.add(getDiagramBuldo(), gridBagConstraints6);
			jPanelStat.add(getJScrollPaneAvto(), gridBagConstraints7);
			jPanelStat.add(getJScrollPaneBuldo(), gridBagConstraints8);
			jPanelStat.add(getJButtonStat(), gridBagConstraints9);
			jPanelStat.add(jLabelStatTestTime, gridBagConstraints10);
			jPanelStat.add(getJTextFieldStatTestTime(), gridBagConstraints11);
		}
		return jPanelStat;
	}

	/**
	 * This method initializes diagramBuldo
	 * 
	 * @return widgets.Diagram
	 */
	private Diagram getDiagramBuldo() {
		// Histogram diagram for the bulldozer statistic; its scale is left at the Diagram
		// defaults.
		if (diagramBuldo == null) {
			diagramBuldo = new Diagram();
			diagramBuldo.setTitleText("Час простою бульдозера");
		}
		return diagramBuldo;
	}

	/**
	 * This method initializes diagramAvto
	 * 
	 * @return widgets.Diagram
	 */
	private Diagram getDiagramAvto() {
		// Histogram diagram for the lorry waiting-time statistic; its scale is left at the Diagram
		// defaults.
		if (diagramAvto == null) {
			diagramAvto = new Diagram();
			diagramAvto.setTitleText("Час чекання самоскида");
		}
		return diagramAvto;
	}

	/**
	 * This method initializes jScrollPaneAvto
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneAvto() {
		if (jScrollPaneAvto == null) {
			jScrollPaneAvto = new JScrollPane();
			jScrollPaneAvto.setViewportView(getJTextPaneAvto());
		}
		return jScrollPaneAvto;
	}

	/**
	 * This method initializes jScrollPaneBuldo
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneBuldo() {
		if (jScrollPaneBuldo == null) {
			jScrollPaneBuldo = new JScrollPane();
			jScrollPaneBuldo.setViewportView(getJTextPaneBuldo());
		}
		return jScrollPaneBuldo;
	}

	/**
	 * This method initializes jTextPaneAvto
	 * 
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getJTextPaneAvto() {
		if (jTextPaneAvto == null) {
			// The report pane uses a fixed-width font, so the columns of the histogram text line
			// up.
			jTextPaneAvto = new JTextPane();
			jTextPaneAvto.setFont(new Font("Courier New", Font.PLAIN, 14));
		}
		return jTextPaneAvto;
	}

	/**
	 * This method initializes jTextPaneBuldo
	 * 
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getJTextPaneBuldo() {
		if (jTextPaneBuldo == null) {
			jTextPaneBuldo = new JTextPane();
			jTextPaneBuldo.setFont(new Font("Courier New", Font.PLAIN, 14));
		}
		return jTextPaneBuldo;
	}

	/**
	 * This method initializes jButtonStat
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonStat() {
		// The statistics button only calls startStat; it is disabled inside the worker thread once
		// the model is initialised.
		if (jButtonStat == null) {
			jButtonStat = new JButton();
			jButtonStat.setMargin(new java.awt.Insets(2, 4, 2, 4));
			jButtonStat.setText("Провести експеримент");
			jButtonStat.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					startStat();
				}
			});
		}
		return jButtonStat;
	}

	/**
	 * This method initializes jTextFieldStatTestTime
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldStatTestTime() {
		if (jTextFieldStatTestTime == null) {
			jTextFieldStatTestTime = new JTextField();
			jTextFieldStatTestTime.setHorizontalAlignment(JTextField.CENTER);
			jTextFieldStatTestTime.setText("5000");
		}
		return jTextFieldStatTestTime;
	}

	/**
	 * Entry point: constructing the frame builds the whole component tree, after which it is
	 * shown.
	 */
	public static void main(String[] args) {
		BuldoGUI application = new BuldoGUI();
		application.setVisible(true);
	}

	/**
	 * This is the default constructor
	 */
	public BuldoGUI() throws HeadlessException {
		// All four constructors pass their arguments to JFrame and then call initialize, so every
		// instance gets the same layout.
		super();
		initialize();
	}

	public BuldoGUI(GraphicsConfiguration graphicsConfiguration) {
		super(graphicsConfiguration);
		initialize();
	}

	public BuldoGUI(String title) throws HeadlessException {
		super(title);
		initialize();
	}

	public BuldoGUI(String title, GraphicsConfiguration graphicsConfiguration) {
		super(title, graphicsConfiguration);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Setting the content pane calls getJContentPane, which builds every tab and the parameter
		// panel in one pass.
		this.setSize(732, 499);
		this.setContentPane(getJContentPane());
		this.setTitle("Дослідження грунтовидобувних робіт шляхом імітаційного моделювання");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The tab area fills column 1 and takes all extra space, while the parameter panel stays
		// at its preferred size in column 0.
		if (jContentPane == null) {
			java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new java.awt.Insets(15, 10, 6, 2);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.ipadx = -21;
			gridBagConstraints2.ipady = -21;
			gridBagConstraints2.gridx = 0;
			java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			// Negative internal padding lowers the minimum size GridBagLayout asks for, so the
			// tabs can shrink inside the fixed 732 by 499 frame.
			gridBagConstraints1.ipadx = -96;
			gridBagConstraints1.ipady = -317;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.weighty = 1.0D;
			gridBagConstraints1.insets = new java.awt.Insets(8, 3, 6, 7);
			jContentPane = new JPanel();
			jContentPane.setLayout(new java.awt.GridBagLayout());
			jContentPane.add(getJTabbedPane(), gridBagConstraints1);
			jContentPane.add(getJPanelModelParameters(), gridBagConstraints2);
		}
		return jContentPane;
	}

	/**
	 * Parses the body size on every call; non-numeric text throws NumberFormatException.
	 */
	public double getBodySize() {
		return Double.parseDouble(getJTextFieldBodySize().getText());
	}

	/**
	 * Parses the maximum heap size on every call; non-numeric text throws NumberFormatException.
	 */
	public double getHeepMaxSize() {
		return Double.parseDouble(getJTextFieldHeepMaxSize().getText());
	}

	public int getNLorry() {
		return Integer.parseInt(getJTextFieldNLorry().getText());
	}

	/**
	 * The primitive result of isSelected is autoboxed into a Boolean.
	 */
	public Boolean getProtocolToConcole() {
		return getJCheckBox().isSelected();
	}

	/**
	 * Returns the component name of the selected regression radio button by walking the group's
	 * buttons in the order they were added.
	 */
	public String getNameRegresDependency() {
		JRadioButton radioButton = null;
		Enumeration e = getButtonGroupRegres().getElements();

		while (e.hasMoreElements()) {
			radioButton = (JRadioButton) e.nextElement();
			if (radioButton.isSelected()) {
				return radioButton.getName();
			}
		}
		// Reached only if no button is selected, for example when the group is still empty because
		// the regression panel has not been built.
		return null;
	}

	/**
	 * Heap size diagram with the same 5000 time scale as the test duration field; public, so code
	 * outside this class can draw on it during a test run.
	 */
	public Diagram getDiagramHeep() {
		if (diagramHeep == null) {
			diagramHeep = new Diagram();
			diagramHeep.setHorizontalMaxText("5000");
			diagramHeep.setTitleText("Розмір купи грунту");
			diagramHeep.setVerticalMaxText("50");
			diagramHeep.setPainterColor(new java.awt.Color(204, 102, 0));
		}
		return diagramHeep;
	}

	public Diagram getDiagramToLoader() {
		if (diagramToLoader == null) {
			diagramToLoader = new Diagram();
			diagramToLoader.setHorizontalMaxText("5000");
			diagramToLoader.setTitleText("Черга до навантажувача");
			// The initial lorry diagram maximum of 6 is replaced by the lorry count plus one once
			// the count field's caret listener runs with the Test panel showing.
			diagramToLoader.setVerticalMaxText("6");
			diagramToLoader.setPainterColor(java.awt.Color.magenta);
		}
		return diagramToLoader;
	}

	public Diagram getDiagramWayTo() {
		if (diagramWayTo == null) {
			diagramWayTo = new Diagram();
			diagramWayTo.setHorizontalMaxText("5000");
			diagramWayTo.setTitleText("Самоскиди на шляху до навантажувача");
			diagramWayTo.setVerticalMaxText("6");
			diagramWayTo.setPainterColor(java.awt.SystemColor.activeCaption);
		}
		return diagramWayTo;
	}

	public Diagram getDiagramWayFrom() {
		if (diagramWayFrom == null) {
			diagramWayFrom = new Diagram();
			diagramWayFrom.setHorizontalMaxText("5000");
			diagramWayFrom.setTitleText("Самоскиди з грунтом, що їдуть розвантажуватися");
			diagramWayFrom.setVerticalMaxText("6");
			diagramWayFrom.setPainterColor(java.awt.SystemColor.activeCaption);
		}
		return diagramWayFrom;
	}

	/**
	 * Lazily creates the one Dispatcher that every statistics run reuses.
	 */
	public Dispatcher getDispatcher() {
		if (dispatcher == null) {
			dispatcher = new Dispatcher();
		}
		return dispatcher;
	}

}
