/*
 * Builds and runs the Swing window for a queue simulation. The window has three tabs: the first
 * holds the input fields, the Start button and a chart of queue length over time, and the other
 * two show histogram text and charts. Each widget is created by its getter on first call and
 * cached in a field, so the getters call one another to assemble the tree, starting from
 * initialize(). Pressing Start launches a thread that creates a new MilaTiaModel, hands it the
 * shared Dispatcher and this UI, starts the dispatcher and waits for its thread to end. Selecting
 * the second or third tab reads histograms from the model of the latest run and draws them.
 */
package milaTia;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import paint.Painter;

import process.Dispatcher;

import rnd.Negexp;

import widgets.ChooseRandom;
import widgets.Diagram;

/**
 * Форма, содержащая различные JPanel
 */
public class MilaTiaUI extends javax.swing.JFrame implements IMilaTiaUI {
	/**
	 * JFrame is Serializable, so this pins the stream version id that serialization of the frame
	 * would use.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each ivj field starts null and is filled once by its getter; every later call of that getter
	 * returns the same instance, so a widget is never built twice.
	 */
	private JPanel ivjJFrameContentPane = null;
    private JPanel ivjMilaTiaPane = null;
    private JTabbedPane ivjJTabbedPane1 = null;
    private JTextArea ivjJTextArea2 = null;
    private JPanel ivjPage = null;
    private JPanel ivjPage1 = null;
    private JPanel ivjPage2 = null;
    private JTextArea ivjJTextArea1 = null;
    private JScrollPane ivjJScrollPane1 = null;
    private JScrollPane ivjJScrollPane2 = null;
    private Diagram ivjDiagram3 = null;
    private Diagram ivjDiagram2 = null;
    private ChooseRandom ivjRandomForDevice = null;
    private ChooseRandom ivjRandomForGenerator = null;
    private JTextField ivjTextFinishTime = null;
    private Diagram ivjDiagram1 = null;
    private JLabel ivjJLabel2 = null;
    private JLabel ivjJLabel3 = null;
    private JButton ivjJButtonStart = null;
    private JLabel ivjJLabelDeviceRandom = null;
    private JLabel ivjJLabelFinishTime = null;
    private JLabel ivjJLabelGeneratorRandom = null;
    private JLabel ivjJLabelMaxSize = null;
    private JPanel ivjJPanelDevice = null;
    private JPanel ivjJPanelFinishTime = null;
    private JPanel ivjJPanelGenerator = null;
    private JPanel ivjJPanelMaxSize = null;
    private JPanel ivjJPanelParameters = null;
    private JTextField ivjTextMaxSize = null;
    /**
     * Stays null until the first Start press, and each press replaces it with a new model; both
     * tab listeners test it for null, so opening a results tab before any run does nothing.
     */
    private MilaTiaModel model = null;
    /**
     * Created by the first getDispatcher() call and kept for the life of the frame, so every run
     * hands this same instance to its new model.
     */
    private Dispatcher dispatcher = null;

/**
 * initialize() triggers the whole chain of lazy getters, so the full widget tree exists once the
 * constructor returns; the window still stays hidden until setVisible(true).
 */
public MilaTiaUI() {
	super();
	initialize();
}
/**
 * @param title java.lang.String
 */
public MilaTiaUI(String title) {
	super(title);
}
/** 
 * Return the Diagram1 property value.
 * @return widgets.Diagram
 */
private Diagram getDiagram1() {
	// Every getter follows this pattern: build on the first call, configure, store in the field,
	// and return the cached field afterwards. This diagram is the queue-length-over-time chart on
	// the first tab; its horizontal max text "1000" matches the default in TextFinishTime, and
	// that field's caret listener rewrites it whenever the text changes.
	if (ivjDiagram1 == null) {
		try {
			ivjDiagram1 = new widgets.Diagram();
			ivjDiagram1.setName("Diagram1");
			ivjDiagram1.setHorizontalMaxEnabled(false);
			ivjDiagram1.setVerticalMaxEnabled(true);
			ivjDiagram1.setHorizontalMaxText("1000");
			ivjDiagram1.setTitleText("Діаграма змін довжини черги у часі");
			ivjDiagram1.setPainterColor(java.awt.Color.magenta);
			ivjDiagram1.setVerticalMinEnabled(false);
			ivjDiagram1.setVerticalMaxText("10");
			ivjDiagram1.setHorizontalMinEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiagram1;
}
/** 
 * Return the Diagram2 property value.
 * @return widgets.Diagram
 */
private Diagram getDiagram2() {
	// Waiting-time histogram chart on the second tab; it stays empty until Page1's componentShown
	// listener draws the model's relative frequencies into it.
	if (ivjDiagram2 == null) {
		try {
			ivjDiagram2 = new widgets.Diagram();
			ivjDiagram2.setName("Diagram2");
			ivjDiagram2.setVerticalMaxText("1");
			ivjDiagram2.setTitleText("Гістограма для  часу чекання у черзі");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiagram2;
}
/** 
 * Return the Diagram3 property value.
 * @return widgets.Diagram
 */
private Diagram getDiagram3() {
	// Queue-length histogram chart on the third tab; Page2's componentShown listener draws into it
	// after a run.
	if (ivjDiagram3 == null) {
		try {
			ivjDiagram3 = new widgets.Diagram();
			ivjDiagram3.setName("Diagram3");
			// These calls only set the axis label text, here from -1 to 11 horizontally and up to
			// 1 vertically.
			ivjDiagram3.setHorizontalMaxText("11");
			ivjDiagram3.setHorizontalMinText("-1");
			ivjDiagram3.setVerticalMaxText("1");
			ivjDiagram3.setTitleText("Гістограма для довжини черги на обслуговування");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiagram3;
}
/** 
 * Return the JButtonStart property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonStart() {
	// The Start button sits on the first tab between the parameters panel and Diagram1; start()
	// disables it for the duration of a run.
	if (ivjJButtonStart == null) {
		try {
			ivjJButtonStart = new JButton();
			ivjJButtonStart.setName("JButtonStart");
			ivjJButtonStart.setText("Старт");
			ivjJButtonStart.setMargin(new Insets(2, 4, 2, 4));
			// Action listeners run on the event dispatch thread, so handing start() to a fresh
			// thread returns control to that thread at once.
			ivjJButtonStart.addActionListener(new java.awt.event.ActionListener() {    
				public void actionPerformed(java.awt.event.ActionEvent e) { 
					// start() waits for the model to end, so it runs on a thread of its own and
					// the window keeps painting meanwhile.
					new Thread() {
						public void run() {
							MilaTiaUI.this.start();
						}
					}.start();
				}
			});
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonStart;
}
/**
 * Return the JFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new BorderLayout());
			// The field is already assigned, so getJFrameContentPane() here returns the panel
			// under construction rather than recursing; "Center" in a BorderLayout lets the tabbed
			// area fill the whole frame.
			getJFrameContentPane().add(getMilaTiaPane(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}
/** 
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel2() {
	// Heading placed in row 1 of Page1, above the waiting-time text and chart.
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Характеристики випадкової величини часу очикування у черзі");
			ivjJLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/** 
 * Return the JLabel3 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel3() {
	// Heading placed in row 1 of Page2, above the queue-length text and chart.
	if (ivjJLabel3 == null) {
		try {
			ivjJLabel3 = new JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setText("Характеристики довжини черги на обслуговування");
			ivjJLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}
/** 
 * Return the JLabelDeviceRandom property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabelDeviceRandom() {
	if (ivjJLabelDeviceRandom == null) {
		try {
			ivjJLabelDeviceRandom = new JLabel();
			ivjJLabelDeviceRandom.setName("JLabelDeviceRandom");
			ivjJLabelDeviceRandom.setAlignmentX(Component.LEFT_ALIGNMENT);
			ivjJLabelDeviceRandom.setText("Тривалість обслуговування");
			ivjJLabelDeviceRandom.setHorizontalTextPosition(SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelDeviceRandom;
}
/** 
 * Return the JLabelFinishTime property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabelFinishTime() {
	if (ivjJLabelFinishTime == null) {
		try {
			ivjJLabelFinishTime = new JLabel();
			ivjJLabelFinishTime.setName("JLabelFinishTime");
			ivjJLabelFinishTime.setAlignmentX(Component.LEFT_ALIGNMENT);
			ivjJLabelFinishTime.setText("Тривалість моделювання");
			ivjJLabelFinishTime.setHorizontalTextPosition(SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelFinishTime;
}
/** 
 * Return the JLabelGeneratorRandom property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabelGeneratorRandom() {
	if (ivjJLabelGeneratorRandom == null) {
		try {
			ivjJLabelGeneratorRandom = new JLabel();
			ivjJLabelGeneratorRandom.setName("JLabelGeneratorRandom");
			ivjJLabelGeneratorRandom.setAlignmentX(Component.LEFT_ALIGNMENT);
			ivjJLabelGeneratorRandom.setText("Інтервал між появами заявок");
			ivjJLabelGeneratorRandom.setHorizontalTextPosition(SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelGeneratorRandom;
}
/** 
 * Return the JLabelMaxSize property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabelMaxSize() {
	if (ivjJLabelMaxSize == null) {
		try {
			ivjJLabelMaxSize = new JLabel();
			ivjJLabelMaxSize.setName("JLabelMaxSize");
			ivjJLabelMaxSize.setAlignmentX(Component.LEFT_ALIGNMENT);
			ivjJLabelMaxSize.setText("Найбільший размір черги");
			ivjJLabelMaxSize.setHorizontalTextPosition(SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabelMaxSize;
}
/** 
 * Return the JPanelDevice property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanelDevice() {
	// A two-column row: the label in column 1 and the service-time ChooseRandom in column 2. The
	// chooser gets all extra width through weightx 1.0 and fill BOTH.
	if (ivjJPanelDevice == null) {
		try {
			ivjJPanelDevice = new JPanel();
			ivjJPanelDevice.setName("JPanelDevice");
			ivjJPanelDevice.setAlignmentX(Component.RIGHT_ALIGNMENT);
			ivjJPanelDevice.setLayout(new GridBagLayout());
			ivjJPanelDevice.setBorder(new EtchedBorder());

			java.awt.GridBagConstraints constraintsJLabelDeviceRandom = new java.awt.GridBagConstraints();
			constraintsJLabelDeviceRandom.gridx = 1; constraintsJLabelDeviceRandom.gridy = 1;
			constraintsJLabelDeviceRandom.ipadx = 40;
			constraintsJLabelDeviceRandom.ipady = 6;
			constraintsJLabelDeviceRandom.insets = new java.awt.Insets(2, 8, 2, 15);
			// getJPanelDevice() returns the field assigned above, so the label goes into the panel
			// being built.
			getJPanelDevice().add(getJLabelDeviceRandom(), constraintsJLabelDeviceRandom);

			java.awt.GridBagConstraints constraintsRandomForDevice1 = new java.awt.GridBagConstraints();
			constraintsRandomForDevice1.gridx = 2; constraintsRandomForDevice1.gridy = 1;
			constraintsRandomForDevice1.fill = java.awt.GridBagConstraints.BOTH;
			constraintsRandomForDevice1.weightx = 1.0;
			constraintsRandomForDevice1.weighty = 1.0;
			constraintsRandomForDevice1.ipadx = 14;
			constraintsRandomForDevice1.ipady = -5;
			constraintsRandomForDevice1.insets = new java.awt.Insets(1, 10, 1, 4);
			getJPanelDevice().add(getRandomForDevice(), constraintsRandomForDevice1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelDevice;
}
/** 
 * Return the JPanelFinishTime property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanelFinishTime() {
	if (ivjJPanelFinishTime == null) {
		try {
			ivjJPanelFinishTime = new javax.swing.JPanel();
			ivjJPanelFinishTime.setName("JPanelFinishTime");
			// The preferred size fixes the row's height at 38 pixels; GridBagLayout in the
			// parameters panel can still stretch it, because that cell uses fill BOTH.
			ivjJPanelFinishTime.setPreferredSize(new java.awt.Dimension(226, 38));
			ivjJPanelFinishTime.setAlignmentX(java.awt.Component.RIGHT_ALIGNMENT);
			ivjJPanelFinishTime.setLayout(new GridBagLayout());
			ivjJPanelFinishTime.setBorder(new javax.swing.border.EtchedBorder());

			java.awt.GridBagConstraints constraintsJLabelFinishTime = new java.awt.GridBagConstraints();
			constraintsJLabelFinishTime.gridx = 1; constraintsJLabelFinishTime.gridy = 1;
			constraintsJLabelFinishTime.ipadx = 4;
			constraintsJLabelFinishTime.insets = new java.awt.Insets(2, 6, 2, 1);
			getJPanelFinishTime().add(getJLabelFinishTime(), constraintsJLabelFinishTime);

			java.awt.GridBagConstraints constraintsTextFinishTime = new java.awt.GridBagConstraints();
			constraintsTextFinishTime.gridx = 2; constraintsTextFinishTime.gridy = 1;
			// Only the text field stretches; the label keeps its own width with the 4-pixel ipadx
			// added.
			constraintsTextFinishTime.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsTextFinishTime.weightx = 1.0;
			constraintsTextFinishTime.insets = new java.awt.Insets(2, 1, 2, 6);
			getJPanelFinishTime().add(getTextFinishTime(), constraintsTextFinishTime);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelFinishTime;
}
/** 
 * Return the JPanelGenerator property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanelGenerator() {
	// Same two-column layout as the device row, holding the ChooseRandom for the interval between
	// arrivals.
	if (ivjJPanelGenerator == null) {
		try {
			ivjJPanelGenerator = new JPanel();
			ivjJPanelGenerator.setName("JPanelGenerator");
			ivjJPanelGenerator.setPreferredSize(new Dimension(448, 31));
			ivjJPanelGenerator.setAlignmentX(Component.RIGHT_ALIGNMENT);
			ivjJPanelGenerator.setLayout(new GridBagLayout());
			ivjJPanelGenerator.setBorder(new EtchedBorder());

			java.awt.GridBagConstraints constraintsJLabelGeneratorRandom = new java.awt.GridBagConstraints();
			constraintsJLabelGeneratorRandom.gridx = 1; constraintsJLabelGeneratorRandom.gridy = 1;
			constraintsJLabelGeneratorRandom.ipadx = 6;
			constraintsJLabelGeneratorRandom.insets = new java.awt.Insets(2, 6, 2, 2);
			getJPanelGenerator().add(getJLabelGeneratorRandom(), constraintsJLabelGeneratorRandom);

			java.awt.GridBagConstraints constraintsRandomForGenerator = new java.awt.GridBagConstraints();
			constraintsRandomForGenerator.gridx = 2; constraintsRandomForGenerator.gridy = 1;
			constraintsRandomForGenerator.fill = java.awt.GridBagConstraints.BOTH;
			constraintsRandomForGenerator.weightx = 1.0;
			constraintsRandomForGenerator.weighty = 1.0;
			constraintsRandomForGenerator.ipadx = 26;
			constraintsRandomForGenerator.insets = new java.awt.Insets(1, 1, 1, 2);
			getJPanelGenerator().add(getRandomForGenerator(), constraintsRandomForGenerator);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelGenerator;
}
/** 
 * Return the JPanelMaxSize property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanelMaxSize() {
	// Both the label and the text field are placed in the same grid cell, (1,1), so their
	// positions come from insets rather than from columns.
	if (ivjJPanelMaxSize == null) {
		try {
			ivjJPanelMaxSize = new JPanel();
			ivjJPanelMaxSize.setName("JPanelMaxSize");
			ivjJPanelMaxSize.setAlignmentX(Component.RIGHT_ALIGNMENT);
			ivjJPanelMaxSize.setLayout(new GridBagLayout());
			ivjJPanelMaxSize.setBorder(new EtchedBorder());

			java.awt.GridBagConstraints constraintsJLabelMaxSize = new java.awt.GridBagConstraints();
			constraintsJLabelMaxSize.gridx = 1; constraintsJLabelMaxSize.gridy = 1;
			constraintsJLabelMaxSize.ipadx = 9;
			constraintsJLabelMaxSize.insets = new java.awt.Insets(2, 8, 2, 47);
			getJPanelMaxSize().add(getJLabelMaxSize(), constraintsJLabelMaxSize);

			java.awt.GridBagConstraints constraintsTextMaxSize = new java.awt.GridBagConstraints();
			constraintsTextMaxSize.gridx = 1; constraintsTextMaxSize.gridy = 1;
			constraintsTextMaxSize.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsTextMaxSize.weightx = 1.0;
			constraintsTextMaxSize.ipadx = 8;
			// The 204-pixel left inset keeps the text field to the right of the label text that
			// shares its cell; longer label text or a larger font would overlap the field unless
			// this inset grows to match.
			constraintsTextMaxSize.insets = new java.awt.Insets(2, 204, 2, 4);
			getJPanelMaxSize().add(getTextMaxSize(), constraintsTextMaxSize);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelMaxSize;
}
/** 
 * Return the JPanelParameters property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanelParameters() {
	// Stacks four rows vertically: generator interval in row 1, queue limit in row 2, service time
	// in row 3 and finish time in row 4. Each row has weighty 1.0, so extra height is split evenly
	// among them.
	if (ivjJPanelParameters == null) {
		try {
			ivjJPanelParameters = new javax.swing.JPanel();
			ivjJPanelParameters.setName("JPanelParameters");
			ivjJPanelParameters.setPreferredSize(new java.awt.Dimension(430, 191));
			ivjJPanelParameters.setBorder(new javax.swing.border.EtchedBorder());
			ivjJPanelParameters.setLayout(new GridBagLayout());

			java.awt.GridBagConstraints constraintsJPanelGenerator = new java.awt.GridBagConstraints();
			constraintsJPanelGenerator.gridx = 1; constraintsJPanelGenerator.gridy = 1;
			// The first three rows span two columns; the finish-time row keeps the default width
			// of one column.
			constraintsJPanelGenerator.gridwidth = 2;
			constraintsJPanelGenerator.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanelGenerator.weightx = 1.0;
			constraintsJPanelGenerator.weighty = 1.0;
			// Negative ipadx and ipady values shrink a component below its preferred size by that
			// many pixels, so these numbers tune the fit inside the 430x191 preferred panel size.
			constraintsJPanelGenerator.ipadx = -12;
			constraintsJPanelGenerator.ipady = -3;
			constraintsJPanelGenerator.insets = new java.awt.Insets(11, 13, 5, 18);
			getJPanelParameters().add(getJPanelGenerator(), constraintsJPanelGenerator);

			java.awt.GridBagConstraints constraintsJPanelMaxSize = new java.awt.GridBagConstraints();
			constraintsJPanelMaxSize.gridx = 1; constraintsJPanelMaxSize.gridy = 2;
			constraintsJPanelMaxSize.gridwidth = 2;
			constraintsJPanelMaxSize.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanelMaxSize.weightx = 1.0;
			constraintsJPanelMaxSize.weighty = 1.0;
			constraintsJPanelMaxSize.ipadx = -8;
			constraintsJPanelMaxSize.ipady = 2;
			// The 160-pixel right inset keeps this row narrower than the generator and device
			// rows.
			constraintsJPanelMaxSize.insets = new java.awt.Insets(6, 14, 5, 160);
			getJPanelParameters().add(getJPanelMaxSize(), constraintsJPanelMaxSize);

			java.awt.GridBagConstraints constraintsJPanelDevice = new java.awt.GridBagConstraints();
			constraintsJPanelDevice.gridx = 1; constraintsJPanelDevice.gridy = 3;
			constraintsJPanelDevice.gridwidth = 2;
			constraintsJPanelDevice.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanelDevice.weightx = 1.0;
			constraintsJPanelDevice.weighty = 1.0;
			constraintsJPanelDevice.ipadx = -10;
			constraintsJPanelDevice.insets = new java.awt.Insets(6, 14, 5, 17);
			getJPanelParameters().add(getJPanelDevice(), constraintsJPanelDevice);

			java.awt.GridBagConstraints constraintsJPanelFinishTime = new java.awt.GridBagConstraints();
			constraintsJPanelFinishTime.gridx = 1; constraintsJPanelFinishTime.gridy = 4;
			constraintsJPanelFinishTime.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanelFinishTime.weightx = 1.0;
			constraintsJPanelFinishTime.weighty = 1.0;
			constraintsJPanelFinishTime.ipadx = -35;
			constraintsJPanelFinishTime.ipady = 2;
			constraintsJPanelFinishTime.insets = new java.awt.Insets(6, 15, 12, 4);
			getJPanelParameters().add(getJPanelFinishTime(), constraintsJPanelFinishTime);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelParameters;
}
/** 
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane1() {
	// Wraps JTextArea1 with a vertical scrollbar that is always visible, so the layout does not
	// jump when the histogram text grows past the visible height.
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			ivjJScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			getJScrollPane1().setViewportView(getJTextArea1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}
/** 
 * Return the JScrollPane2 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane2() {
	// Wraps JTextArea2 in the same way for the queue-length tab.
	if (ivjJScrollPane2 == null) {
		try {
			ivjJScrollPane2 = new JScrollPane();
			ivjJScrollPane2.setName("JScrollPane2");
			ivjJScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			getJScrollPane2().setViewportView(getJTextArea2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane2;
}
/** 
 * Return the JTabbedPane1 property value.
 * @return javax.swing.JTabbedPane
 */
private JTabbedPane getJTabbedPane1() {
	// Tab index 0 holds the run page, index 1 the waiting-time page and index 2 the queue-length
	// page.
	if (ivjJTabbedPane1 == null) {
		try {
			ivjJTabbedPane1 = new JTabbedPane();
			ivjJTabbedPane1.setName("JTabbedPane1");
			ivjJTabbedPane1.setForeground(SystemColor.controlText);
			ivjJTabbedPane1.addTab("Запуск моделі", null, getPage(), "");
			// The indexes 1 and 2 equal the tab count at the moment of insertion, so these calls
			// append in order, just like addTab.
			ivjJTabbedPane1.insertTab("Час чекання", null, getPage1(), null, 1);
			ivjJTabbedPane1.insertTab("Довжина черги", null, getPage2(), "", 2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTabbedPane1;
}
/** 
 * Return the JTextArea1 property value.
 * @return javax.swing.JTextArea
 */
private JTextArea getJTextArea1() {
	// Holds the waiting-time histogram as text; Page1's listener replaces its content each time
	// the tab is shown.
	if (ivjJTextArea1 == null) {
		try {
			ivjJTextArea1 = new JTextArea();
			ivjJTextArea1.setName("JTextArea1");
			ivjJTextArea1.setBorder(new EtchedBorder());
			ivjJTextArea1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
			ivjJTextArea1.setBounds(0, -13, 404, 187);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextArea1;
}
/** 
 * Return the JTextArea2 property value.
 * @return javax.swing.JTextArea
 */
private JTextArea getJTextArea2() {
	// Holds the queue-length histogram as text; Page2's listener replaces its content each time
	// the tab is shown.
	if (ivjJTextArea2 == null) {
		try {
			ivjJTextArea2 = new JTextArea();
			ivjJTextArea2.setName("JTextArea2");
			ivjJTextArea2.setBorder(new EtchedBorder());
			ivjJTextArea2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
			ivjJTextArea2.setBounds(0, 41, 125, 156);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextArea2;
}
/** 
 * Return the Page property value.
 * @return javax.swing.JPanel
 */
private JPanel getPage() {
	// The first tab. GridBag rows order it top to bottom as parameters (gridy 1), Start button
	// (gridy 2) and Diagram1 (gridy 3).
	if (ivjPage == null) {
		try {
			ivjPage = new JPanel();
			ivjPage.setName("Page");
			ivjPage.setBorder(new EtchedBorder());
			ivjPage.setLayout(new GridBagLayout());

			java.awt.GridBagConstraints constraintsJPanelParameters = new java.awt.GridBagConstraints();
			constraintsJPanelParameters.gridx = 1; constraintsJPanelParameters.gridy = 1;
			constraintsJPanelParameters.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanelParameters.weightx = 1.0;
			constraintsJPanelParameters.weighty = 1.0;
			constraintsJPanelParameters.ipadx = -4;
			constraintsJPanelParameters.ipady = -4;
			constraintsJPanelParameters.insets = new java.awt.Insets(21, 22, 5, 22);
			getPage().add(getJPanelParameters(), constraintsJPanelParameters);

			// Diagram1 is added before the button, but gridy 3 still places it last; GridBagLayout
			// orders cells by gridx and gridy, not by the order of the add calls.
			java.awt.GridBagConstraints constraintsDiagram1 = new java.awt.GridBagConstraints();
			constraintsDiagram1.gridx = 1; constraintsDiagram1.gridy = 3;
			constraintsDiagram1.fill = java.awt.GridBagConstraints.BOTH;
			constraintsDiagram1.weightx = 1.0;
			constraintsDiagram1.weighty = 1.0;
			constraintsDiagram1.ipadx = 84;
			constraintsDiagram1.ipady = -23;
			constraintsDiagram1.insets = new java.awt.Insets(6, 21, 17, 23);
			getPage().add(getDiagram1(), constraintsDiagram1);

			java.awt.GridBagConstraints constraintsJButtonStart = new java.awt.GridBagConstraints();
			constraintsJButtonStart.gridx = 1; constraintsJButtonStart.gridy = 2;
			constraintsJButtonStart.ipadx = 28;
			// With no fill and no weight on this cell, the large left and right insets of 196 and
			// 203 pixels hold the button near the middle of the row.
			constraintsJButtonStart.insets = new java.awt.Insets(5, 196, 5, 203);
			getPage().add(getJButtonStart(), constraintsJButtonStart);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPage;
}
/** 
 * Return the Page1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getPage1() {
	// The second tab. Its rows from top to bottom are the heading, the scrolling text and
	// Diagram2.
	if (ivjPage1 == null) {
		try {
			ivjPage1 = new JPanel();
			ivjPage1.setName("Page1");
			ivjPage1.setBorder(new EtchedBorder());
			ivjPage1.setLayout(new GridBagLayout());

			java.awt.GridBagConstraints constraintsDiagram2 = new java.awt.GridBagConstraints();
			constraintsDiagram2.gridx = 1; constraintsDiagram2.gridy = 3;
			constraintsDiagram2.fill = java.awt.GridBagConstraints.BOTH;
			constraintsDiagram2.weightx = 1.0;
			constraintsDiagram2.weighty = 1.0;
			constraintsDiagram2.ipadx = 91;
			constraintsDiagram2.ipady = 48;
			constraintsDiagram2.insets = new java.awt.Insets(6, 24, 14, 21);
			getPage1().add(getDiagram2(), constraintsDiagram2);

			java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
			constraintsJScrollPane1.gridx = 1; constraintsJScrollPane1.gridy = 2;
			constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJScrollPane1.weightx = 1.0;
			constraintsJScrollPane1.weighty = 1.0;
			constraintsJScrollPane1.ipadx = 392;
			constraintsJScrollPane1.ipady = 158;
			constraintsJScrollPane1.insets = new java.awt.Insets(2, 24, 5, 25);
			getPage1().add(getJScrollPane1(), constraintsJScrollPane1);

			java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
			constraintsJLabel2.gridx = 1; constraintsJLabel2.gridy = 1;
			constraintsJLabel2.ipadx = 46;
			constraintsJLabel2.insets = new java.awt.Insets(3, 9, 1, 8);
			getPage1().add(getJLabel2(), constraintsJLabel2);
                        // JTabbedPane makes the selected tab's component visible, which fires
                        // componentShown. The text and chart are therefore rebuilt from the
                        // current model each time this tab is selected, not once per run.
                        ivjPage1.addComponentListener(new ComponentAdapter() {
                            public void componentShown(ComponentEvent e) {
                                // до первого запуска модели показывать нечего
                                if (model == null) {
                                    return;
                                }
                                // The histogram's toString() supplies the whole text block shown
                                // in the area.
                                getJTextArea1().setText(model.getHistoDevice().toString());
                                // Placing the caret at offset 0 after setText keeps the view at
                                // the first line instead of the end of the new text.
                                getJTextArea1().select(0, 0);
                                // Draws relative frequencies into Diagram2; its vertical max label
                                // "1" is set in getDiagram2.
                                model.getHistoDevice().showRelFrec(getDiagram2());
                            }
                        });			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPage1;
}
/** 
 * Return the Page2 property value.
 * @return javax.swing.JPanel
 */
private JPanel getPage2() {
	// The third tab, with the same three-row layout as Page1, fed from the model's queue-length
	// histogram.
	if (ivjPage2 == null) {
		try {
			ivjPage2 = new JPanel();
			ivjPage2.setName("Page2");
			ivjPage2.setBorder(new EtchedBorder());
			ivjPage2.setLayout(new GridBagLayout());

			java.awt.GridBagConstraints constraintsDiagram3 = new java.awt.GridBagConstraints();
			constraintsDiagram3.gridx = 1; constraintsDiagram3.gridy = 3;
			constraintsDiagram3.fill = java.awt.GridBagConstraints.BOTH;
			constraintsDiagram3.weightx = 1.0;
			constraintsDiagram3.weighty = 1.0;
			constraintsDiagram3.ipadx = 71;
			constraintsDiagram3.ipady = 45;
			constraintsDiagram3.insets = new java.awt.Insets(5, 22, 12, 22);
			getPage2().add(getDiagram3(), constraintsDiagram3);

			java.awt.GridBagConstraints constraintsJScrollPane2 = new java.awt.GridBagConstraints();
			constraintsJScrollPane2.gridx = 1; constraintsJScrollPane2.gridy = 2;
			constraintsJScrollPane2.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJScrollPane2.weightx = 1.0;
			constraintsJScrollPane2.weighty = 1.0;
			constraintsJScrollPane2.ipadx = 397;
			constraintsJScrollPane2.ipady = 166;
			constraintsJScrollPane2.insets = new java.awt.Insets(2, 22, 4, 22);
			getPage2().add(getJScrollPane2(), constraintsJScrollPane2);

			java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
			constraintsJLabel3.gridx = 1; constraintsJLabel3.gridy = 1;
			constraintsJLabel3.ipadx = 92;
			constraintsJLabel3.insets = new java.awt.Insets(1, 6, 2, 4);
			getPage2().add(getJLabel3(), constraintsJLabel3);
                        ivjPage2.addComponentListener(new ComponentAdapter() {
                            public void componentShown(ComponentEvent e) {
                                // до первого запуска модели показывать нечего
                                if (model == null) {
                                    return;
                                }
                                // Here the chart is drawn before the text is set, which is the
                                // reverse of Page1's order; the two steps are independent.
                                model.getDiscretHisto1().showRelFrec(getDiagram3());
                                getJTextArea2().setText(model.getDiscretHisto1().toString());
                                getJTextArea2().select(0, 0);
                            }
                        });			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPage2;
}
/** 
 * Return the RandomForDevice property value.
 * @return widgets.ChooseRandom
 */
public ChooseRandom getRandomForDevice() {
	// Exposes the service-time chooser. Preferred, minimum and maximum sizes are all fixed at
	// 205x25, so GridBagLayout cannot shrink it when space is short. Until the user picks
	// something else, it is preset to Negexp with argument 0.6.
	if (ivjRandomForDevice == null) {
		try {
			ivjRandomForDevice = new widgets.ChooseRandom();
			ivjRandomForDevice.setName("RandomForDevice1");
			 ivjRandomForDevice.setPreferredSize(new Dimension(205, 25));
			 ivjRandomForDevice.setMinimumSize(new Dimension(205, 25));
			 ivjRandomForDevice.setMaximumSize(new Dimension(205, 25));
			ivjRandomForDevice.setRandom(new Negexp(0.6));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRandomForDevice;
}
/** 
 * Return the RandomForGenerator property value.
 * @return widgets.ChooseRandom
 */
public ChooseRandom getRandomForGenerator() {
	// Exposes the arrival-interval chooser, with the same fixed 205x25 size and preset to Negexp
	// with argument 1.0.
	if (ivjRandomForGenerator == null) {
		try {
			ivjRandomForGenerator = new widgets.ChooseRandom();
			ivjRandomForGenerator.setName("RandomForGenerator");
			 ivjRandomForGenerator.setPreferredSize(new Dimension(205, 25));
			 ivjRandomForGenerator.setMinimumSize(new Dimension(205, 25));
			 ivjRandomForGenerator.setMaximumSize(new Dimension(205, 25));
			ivjRandomForGenerator.setRandom(new Negexp(1.0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRandomForGenerator;
}
/** 
 * Return the MilaTiaPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getMilaTiaPane() {
	// The root panel inside the content pane; it holds only the tabbed pane, laid out along the x
	// axis.
	if (ivjMilaTiaPane == null) {
		try {
			ivjMilaTiaPane = new JPanel();
			ivjMilaTiaPane.setName("MilaTiaPane");
			// The field is already set, so getMilaTiaPane() returns the panel being built.
			// BoxLayout ignores the name passed as the constraint in the next line.
			ivjMilaTiaPane.setLayout(new BoxLayout(getMilaTiaPane(), BoxLayout.X_AXIS));
			getMilaTiaPane().add(getJTabbedPane1(), getJTabbedPane1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMilaTiaPane;
}
/** 
 * Return the TextFinishTime property value.
 * @return javax.swing.JTextField
 */
private JTextField getTextFinishTime() {
	// Holds the simulated run length read by getFinishTime(). The default "1000" matches
	// Diagram1's horizontal max label.
	if (ivjTextFinishTime == null) {
		try {
			ivjTextFinishTime = new JTextField();
			ivjTextFinishTime.setName("TextFinishTime");
			ivjTextFinishTime.setText("1000");
			 ivjTextFinishTime.setMaximumSize(new Dimension(70, 18));
			 ivjTextFinishTime.setPreferredSize(new Dimension(70, 18));
			 ivjTextFinishTime.setMinimumSize(new Dimension(70, 18));
			ivjTextFinishTime.setHorizontalAlignment(SwingConstants.RIGHT);
			// caretUpdate fires on every caret move, including each typed or deleted character.
			// Diagram1's axis label therefore mirrors the field's raw text, even text that is not
			// a number, before start() ever parses it.
			ivjTextFinishTime.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent e) {
					getDiagram1().setHorizontalMaxText(getTextFinishTime().getText());
				}
			});
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFinishTime;
}
/** 
 * Return the TextMaxSize property value.
 * @return javax.swing.JTextField
 */
private JTextField getTextMaxSize() {
	// Holds the queue size limit read by getQueue1MaxSize(); its default is "9999".
	if (ivjTextMaxSize == null) {
		try {
			ivjTextMaxSize = new JTextField();
			ivjTextMaxSize.setName("TextMaxSize");
			ivjTextMaxSize.setPreferredSize(new java.awt.Dimension(40, 18));
			ivjTextMaxSize.setText("9999");
			ivjTextMaxSize.setMinimumSize(new java.awt.Dimension(40, 18));
			ivjTextMaxSize.setHorizontalAlignment(JTextField.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextMaxSize;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initializes the frame.
 */
private void initialize() {
	// DISPOSE_ON_CLOSE lets main's windowClosed listener run. setContentPane triggers the lazy
	// getters that build the rest of the window.
	try {
		setName("MilaTiaUI");
		setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		setSize(525, 499);
		setTitle("Дослідження найпростішої СМО");
		setContentPane(getJFrameContentPane());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		// The look and feel is set before the frame is constructed, so every widget created by the
		// getters picks it up.
		javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
		MilaTiaUI aMilaTia;
		aMilaTia = new MilaTiaUI();
		// windowClosed fires after the frame is disposed; System.exit(0) then ends the JVM,
		// including a simulation thread that may still be running.
		aMilaTia.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosed(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aMilaTia.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of MilaTiaUI");
		exception.printStackTrace(System.out);
	}
}

/**
 * Returns the painter of the queue-length-over-time chart. start() clears that chart before each
 * run, so drawing through this painter begins on an empty plot.
 */
public Painter getPainter1() {
	
    return getDiagram1().getPainter();
}


@Override
public double getFinishTime() {
	// Parses the current text at call time. Empty or non-numeric text makes Double.parseDouble
	// throw NumberFormatException to the caller, while forms such as "1e3" are accepted and give
	// 1000.0.
	return Double.parseDouble(getTextFinishTime().getText());
}

@Override
public int getQueue1MaxSize() {
	// Integer.parseInt accepts only whole numbers. For example, "10" gives 10, but "10.5" or an
	// empty field throws NumberFormatException to the caller.
	return Integer.parseInt(getTextMaxSize().getText());
}

@Override
public Dispatcher getDispatcher() {
	// Lazy creation, so the one Dispatcher is shared across all runs and returned to any other
	// caller of this method.
	if (dispatcher == null) {
		dispatcher = new Dispatcher();
	}
	return dispatcher;
}

/**
 * Runs on a thread of its own that the Start button's action starts, and does not return until the
 * simulation thread ends. Keep the steps in this order: the model gets the dispatcher and this UI
 * before initForStart and componentsToStartList, and all of that finishes before the dispatcher is
 * started.
 */
private void start() {
	// Removes the previous run's plot before the new model starts drawing.
	getDiagram1().clear();
	// A fresh model per press discards the previous run's histograms; from this assignment on, the
	// tab listeners read from the new model.
	model = new MilaTiaModel();
	model.setDispatcher(getDispatcher());
	model.setUi(this);
	model.initForStart();
	model.componentsToStartList();
	getDispatcher().setProtocolFileName("");

	// все подготовительные действия закончены, можно стартовать
	getDispatcher().start();
	// The button is disabled only after the dispatcher has started, and it stays disabled until
	// the join below returns.
	ivjJButtonStart.setEnabled(false);
	// ждём завершения моделирования
	try {
		// Blocks only this worker thread, not the event thread, until the dispatcher's thread
		// finishes.
		getDispatcher().getThread().join();
	} catch (InterruptedException e1) {
		// An interruption prints its stack trace and falls through, so the button is re-enabled
		// even if the run has not finished.
		e1.printStackTrace();
	}

	// Re-enabling allows another run, which builds a fresh model but reuses the same dispatcher.
	ivjJButtonStart.setEnabled(true);

}

} // end MilaTiaUI
