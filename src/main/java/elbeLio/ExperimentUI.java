/*
 * Swing window that lays out an experiment control, a regression analyser, a result diagram and a
 * text field for the maximum queue length. The lazy getters create each widget once, so the
 * control and the analyser draw on the same Diagram, and the analyser works from that same
 * control. The control gets a FactoryExperimentModel that holds this frame, and every model it
 * creates reads the queue limit from the frame through getMaxQueue. The constructor only builds
 * the content pane, then sets the size and title.
 */
package elbeLio;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import widgets.Diagram;
import widgets.experiments.ExperimentControl;
import widgets.regres.RegresAnaliser;

public class ExperimentUI extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private ExperimentControl experimentControl = null;
	private RegresAnaliser regresAnaliser = null;
	private Diagram diagram = null;
	private FactoryExperimentModel factory = null;
	private JTextField jTextFieldMaxQueue = null;
	private JLabel jLabel = null;

	/**
	 * This method initializes experimentControl	
	 * 	
	 * @return widgets.experiments.ExperimentControl	
	 */
	private ExperimentControl getExperimentControl() {
		if (experimentControl == null) {
			experimentControl = new ExperimentControl();
			// The factors are handed over as one space-separated string. Each is below the
			// horizontal maximum of 1 set in getDiagram.
			experimentControl.setTextFactors("0.2  0.4  0.6  0.8");
			experimentControl.setDiagram(getDiagram());
			experimentControl.setFactory(getFactory());
		}
		return experimentControl;
	}

	/**
	 * This method initializes regresAnaliser	
	 * 	
	 * @return widgets.regres.RegresAnaliser	
	 */
	private RegresAnaliser getRegresAnaliser() {
		if (regresAnaliser == null) {
			regresAnaliser = new RegresAnaliser();
			// getExperimentControl and getDiagram return their cached instances, so the analyser
			// shares the same control and diagram that sit in the window.
			regresAnaliser.setExperimentControl(getExperimentControl());
			regresAnaliser.setDiagram(getDiagram());
		}
		return regresAnaliser;
	}

	/**
	 * This method initializes diagram	
	 * 	
	 * @return widgets.Diagram	
	 */
	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			diagram.setTitleText("Результати експериментів");
			diagram.setHorizontalMaxText("1");
		}
		return diagram;
	}

	/**
	 * This method initializes jTextFieldMaxQueue	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldMaxQueue() {
		if (jTextFieldMaxQueue == null) {
			jTextFieldMaxQueue = new JTextField();
			jTextFieldMaxQueue.setHorizontalAlignment(SwingConstants.CENTER);
			// This default must stay a valid int, because getMaxQueue parses it with
			// Integer.parseInt when a model is initialised.
			jTextFieldMaxQueue.setText("999999");
		}
		return jTextFieldMaxQueue;
	}

	public static void main(String[] args) {
		
		ExperimentUI application = new ExperimentUI();
		application.setVisible(true);
	}

	/**
	 * This is the default constructor
	 */
	public ExperimentUI() {
		super();
		// initialize builds the whole component tree through getJContentPane before the frame is
		// shown.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setSize(698, 314);
		this.setTitle("Визначення залежності середньої довжини черги від коефіцієнту завантаження СМО");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The control takes cell (0,0), the diagram (1,0) and the analyser (2,0). The text field
		// and its label both use cell (1,1) and are kept apart by insets: the label has left inset
		// 41 and right inset 137, and the field has left inset 142, so the field sits to the right
		// of the label.
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(9, 41, 2, 137);
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.ipadx = 14;
			gridBagConstraints4.gridx = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.ipadx = 35;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.insets = new Insets(7, 142, 0, 58);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(10, 4, 6, 5);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.ipadx = 25;
			gridBagConstraints2.ipady = 32;
			gridBagConstraints2.gridx = 1;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(10, 6, 6, 20);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.ipady = -13;
			gridBagConstraints1.gridx = 2;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(10, 6, 6, 4);
			gridBagConstraints.gridy = 0;
			// A negative ipadx subtracts 581 pixels from the control's minimum width in the grid.
			gridBagConstraints.ipadx = -581;
			gridBagConstraints.ipady = 146;
			gridBagConstraints.gridx = 0;
			jLabel = new JLabel();
			jLabel.setText("Довжина черги");
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getExperimentControl(), gridBagConstraints);
			jContentPane.add(getRegresAnaliser(), gridBagConstraints1);
			jContentPane.add(getDiagram(), gridBagConstraints2);
			jContentPane.add(getJTextFieldMaxQueue(), gridBagConstraints3);
			jContentPane.add(jLabel, gridBagConstraints4);
		}
		return jContentPane;
	}

	/**
	 * This method initializes elbeLio.FactoryExperimentModel	
	 * 	
	 * @return elbeLio.FactoryExperimentModel	
	 */
	public FactoryExperimentModel getFactory() {
		if (factory == null) {
			factory = new FactoryExperimentModel();
			// The factory keeps this frame, and every model it creates gets it so it can call
			// getMaxQueue.
			factory.setUi(this);
		}
		return factory;
	}

	public int getMaxQueue() {
		// The field is read on every call, so an edit applies to the next model that is
		// initialised. Non-integer text throws NumberFormatException.
		return Integer.parseInt(getJTextFieldMaxQueue().getText());
	}

}
