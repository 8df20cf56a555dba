/*
 * Swing panel that gathers the settings of one simulation model: a random distribution for the
 * transaction generator, one for the device, and a maximum queue length typed as text. Private
 * getters create its six child widgets lazily, and initialize lays them out in one column with a
 * GridBagLayout; only the no-argument constructor calls initialize. TransProcesModel reads the
 * panel through getTransGenRandom, getDeviceRandom and getQueueMaxSize, and getTransProcesModel
 * can create a model that is already bound back to this panel.
 */
package lanveLin;

import java.awt.GridBagConstraints;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import rnd.Negexp;
import rnd.Randomable;

import widgets.ChooseRandom;

public class TransModelView extends JPanel {
    private static final long serialVersionUID = 1L;
    /**
     * Random chooser for the transaction generator, placed in row 1 under the generator heading.
     */
    private ChooseRandom ivjChooseRandom1 = null;
    /**
     * Random chooser for the device, preset to Negexp(0.8) when it is first built.
     */
    private ChooseRandom ivjChooseRandomD = null;
    private JLabel ivjJLabel1 = null;
    private JLabel ivjJLabel11 = null;
    private JLabel ivjJLabel111 = null;
    /**
     * Holds the queue length limit as text, which is parsed again on every getQueueMaxSize call.
     */
    private JTextField ivjJTextFieldMaxSize = null;
    private TransProcesModel transProcesModel = null;

public TransModelView() {
	super();
	initialize();
}

/**
 * This constructor and the next two skip initialize, so they add no child widgets and no border.
 */
public TransModelView(LayoutManager layout) {
	super(layout);
}

public TransModelView(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}

public TransModelView(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * Return the ChooseRandom1 property value.
 * @return widgets.ChooseRandom
 */
private ChooseRandom getChooseRandom1() {
	if (ivjChooseRandom1 == null) {
		try {
			ivjChooseRandom1 = new widgets.ChooseRandom();
			ivjChooseRandom1.setName("ChooseRandom1");
			ivjChooseRandom1.setMinimumSize(new java.awt.Dimension(323, 35));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChooseRandom1;
}
/**
 * Return the ChooseRandomD property value.
 * @return widgets.ChooseRandom
 */
private ChooseRandom getChooseRandomD() {
	if (ivjChooseRandomD == null) {
		try {
			ivjChooseRandomD = new widgets.ChooseRandom();
			ivjChooseRandomD.setName("ChooseRandomD");
			ivjChooseRandomD.setMinimumSize(new java.awt.Dimension(323, 35));
                        // Gives the device chooser a Negexp distribution with parameter 0.8 as its
                        // starting value; the generator chooser gets no setRandom call.
                        ivjChooseRandomD.setRandom(new Negexp(0.8));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChooseRandomD;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Налаштування генератора");
			ivjJLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel11 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel11() {
	if (ivjJLabel11 == null) {
		try {
			ivjJLabel11 = new javax.swing.JLabel();
			ivjJLabel11.setName("JLabel11");
			ivjJLabel11.setText("Налаштування приладу");
			ivjJLabel11.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel11;
}
/**
 * Return the JLabel111 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel111() {
	if (ivjJLabel111 == null) {
		try {
			ivjJLabel111 = new javax.swing.JLabel();
			ivjJLabel111.setName("JLabel111");
			ivjJLabel111.setText("Максимальна довжина черги");
			ivjJLabel111.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel111;
}
/**
 * Return the JTextFieldMaxSize property value.
 * @return javax.swing.JTextField
 */
private JTextField getJTextFieldMaxSize() {
	if (ivjJTextFieldMaxSize == null) {
		try {
			ivjJTextFieldMaxSize = new javax.swing.JTextField();
			ivjJTextFieldMaxSize.setName("JTextFieldMaxSize");
			// The limit is 9999 until the user edits the field.
			ivjJTextFieldMaxSize.setText("9999");
                        ivjJTextFieldMaxSize.setMinimumSize(new java.awt.Dimension(26, 20));
			ivjJTextFieldMaxSize.setHorizontalAlignment(SwingConstants.CENTER);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldMaxSize;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initializes connections
 */
private void initialize() {
	try {
		setName("TransModelView");
		// Compound border: a raised bevel outside, and inside it a lowered bevel titled in bold
		// 12-point Dialog, centred.
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED), new javax.swing.border.TitledBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED), "Параметри моделі", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(51,51,51))));
                GridBagConstraints gridBagConstraints;
                // Row 5 holds the text field. It is the only widget that fills horizontally with
                // weightx 1.0, and its side insets of 63 and 64 pixels keep it narrower than the
                // panel.
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 5;
                gridBagConstraints.ipadx = 32;
                gridBagConstraints.ipady = 2;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.insets = new java.awt.Insets(0, 63, 3, 64);
                GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
                gridBagConstraints1.insets = new java.awt.Insets(3, 6, 0, 6);
                gridBagConstraints1.gridy = 4;
                gridBagConstraints1.ipadx = 7;
                gridBagConstraints1.ipady = 6;
                gridBagConstraints1.gridx = 0;
                // Rows 1 and 3 hold the two choosers. Their ipadx of -144 and ipady of -7 take 144
                // pixels of width and 7 of height off the size the layout computes for each
                // chooser.
                GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
                gridBagConstraints2.insets = new java.awt.Insets(2, 6, 3, 6);
                gridBagConstraints2.gridy = 3;
                gridBagConstraints2.ipadx = -144;
                gridBagConstraints2.ipady = -7;
                gridBagConstraints2.gridx = 0;
                GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
                gridBagConstraints3.insets = new java.awt.Insets(4, 6, 2, 6);
                gridBagConstraints3.gridy = 2;
                gridBagConstraints3.ipadx = 41;
                gridBagConstraints3.ipady = 6;
                gridBagConstraints3.gridx = 0;
                GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
                gridBagConstraints4.insets = new java.awt.Insets(1, 6, 3, 6);
                gridBagConstraints4.gridy = 1;
                gridBagConstraints4.ipadx = -144;
                gridBagConstraints4.ipady = -7;
                gridBagConstraints4.gridx = 0;
                GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
                gridBagConstraints5.insets = new java.awt.Insets(2, 6, 0, 6);
                gridBagConstraints5.gridy = 0;
                gridBagConstraints5.ipadx = 25;
                gridBagConstraints5.ipady = 6;
                gridBagConstraints5.gridx = 0;
                // The layout is installed before the adds. Each add pairs a widget with the
                // constraints for its row, from top to bottom: generator heading, generator
                // chooser, device heading, device chooser, queue-length label, text field.
                setLayout(new java.awt.GridBagLayout());
		setSize(205, 197);
		add(getJTextFieldMaxSize(), gridBagConstraints);
		add(getJLabel111(), gridBagConstraints1);
		add(getChooseRandomD(), gridBagConstraints2);
		add(getJLabel11(), gridBagConstraints3);
		add(getChooseRandom1(), gridBagConstraints4);
		add(getJLabel1(), gridBagConstraints5);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Stand-alone preview that shows the panel in its own frame and ends the JVM when the window
	// is closing.
	try {
		/* Create the frame */
		javax.swing.JFrame frame = new javax.swing.JFrame();
		TransModelView aTransModelView;
		aTransModelView = new TransModelView();
		frame.setContentPane(aTransModelView);
		frame.setSize(aTransModelView.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.setVisible(true);
		// The frame was first sized to the panel alone. Once the frame is shown its insets are
		// known, so it is enlarged by the border and title-bar sizes to give the panel its full
		// 205 by 197 area.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

  /**
   * Parses the field text on every call. Empty or non-numeric text makes Integer.parseInt throw
   * NumberFormatException, and no range check is made, so zero or negative values are passed on.
   */
  public int getQueueMaxSize() {
      return (Integer.parseInt(getJTextFieldMaxSize().getText()));
  }

  /**
   * Returns whatever distribution the chooser holds at call time; TransProcesModel calls this only
   * when it first builds its generator.
   */
  public Randomable getTransGenRandom() {
      return getChooseRandom1().getRandom();
  }

  public Randomable getDeviceRandom() {
      return getChooseRandomD().getRandom();
  }
  
  /**
   * Lazily creates a model wired back to this panel. No dispatcher is set here, so the caller must
   * call setDispatcher on the model before initForTrans, which uses the dispatcher.
   */
  public TransProcesModel getTransProcesModel() {
      if (transProcesModel == null){
          transProcesModel = new TransProcesModel();    
          transProcesModel.setGui(this);
      }
      return (transProcesModel);
  }

    public void setTransProcesModel(TransProcesModel transProcesModel) {
        this.transProcesModel = transProcesModel;
    }

}
