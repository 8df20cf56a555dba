/*
 * Main window that places a model settings panel, a monitor panel, a diagram and a
 * parameter-finder panel at fixed positions. initialize wires them together: the monitor receives
 * the model factory and the diagram, and the parameter finder draws through the diagram's painter.
 * A listener on the monitor's dispatcher copies the monitor's time and result arrays into the
 * parameter finder whenever a run finishes. The factory hands its models the same TransModelView
 * that this window shows.
 */
package lanveLin;

import java.awt.Color;
import java.util.EventObject;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

import process.Dispatcher;
import process.DispatcherFinishListener;

import transProcess.ParmFinderView;
import transProcess.TransMonitorView;

import widgets.Diagram;

public class TransProcessUI extends JFrame {
    private static final long serialVersionUID = 1L;
    private JPanel ivjJFrameContentPane = null;
    private JPanel ivjTransProcessViewPane = null;
    private Diagram ivjDiagram = null;
    private ParmFinderView ivjParmFinderView = null;
    private TransMonitorView transMonitorView = null;
    private TransModelView transModelView = null;
    
    private TransModelFactory factory = null;
    /**
     * Built on first use and bound to the window's TransModelView, so models from the factory read
     * the settings shown on screen. A factory passed to setFactory after initialize does not reach
     * the monitor, which keeps the one it was given there.
     */
    public TransModelFactory getFactory() {
        if (factory == null){
            factory = new TransModelFactory();
            factory.setGui(getTransModelView());
        }
        return (factory);
    }

    public void setFactory(TransModelFactory factory) {
        this.factory = factory;
    }

public TransProcessUI() {
	super();
	initialize();
}

/**
 * Only the no-argument constructor runs initialize; this one leaves the frame empty and unwired.
 */
public TransProcessUI(String title) {
	super(title);
}
/**
 * Return the Diagram property value.
 * @return widgets.Diagram
 */

private Diagram getDiagram() {
	if (ivjDiagram == null) {
		try {
			ivjDiagram = new widgets.Diagram();
			ivjDiagram.setName("Diagram");
			ivjDiagram.setGridByX(6);
			ivjDiagram.setHorizontalMaxText("90");
			ivjDiagram.setGridByY(5);
			ivjDiagram.setTitleText("Зміни средної довжини черги у часі");
			ivjDiagram.setPainterColor(Color.magenta);
			ivjDiagram.setBounds(new java.awt.Rectangle(19, 216, 407, 138));
                        ivjDiagram.setHorizontalMinEnabled(false);
                        ivjDiagram.setVerticalMinEnabled(false);
                        ivjDiagram.setHorizontalMaxEnabled(false);
                        ivjDiagram.setPanelBackground(new java.awt.Color(179,255,215));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiagram;
}
/**
 * Return the JFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new javax.swing.JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new java.awt.BorderLayout());
			// The field is already assigned at this point, so this call returns it instead of
			// recursing.
			getJFrameContentPane().add(getTransProcessViewPane(), "Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}
/**
 * Return the ParmFinderView property value.
 * @return transProcess.ParmFinderView
 */
private ParmFinderView getParmFinderView() {
	if (ivjParmFinderView == null) {
		try {
			ivjParmFinderView = new transProcess.ParmFinderView();
			ivjParmFinderView.setName("ParmFinderView");
			ivjParmFinderView.setBounds(new java.awt.Rectangle(19, 358, 405, 150));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjParmFinderView;
}
/**
 * Return the TransProcessViewPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getTransProcessViewPane() {
	if (ivjTransProcessViewPane == null) {
		try {
			ivjTransProcessViewPane = new javax.swing.JPanel();
			ivjTransProcessViewPane.setName("TransProcessViewPane");
			// With a null layout each child keeps the absolute bounds set in its own getter: the
			// settings panel and the monitor side by side at the top, the diagram below them, and
			// the parameter finder at the bottom.
			ivjTransProcessViewPane.setLayout(null);
			ivjTransProcessViewPane.add(getDiagram(), null);
			ivjTransProcessViewPane.add(getParmFinderView(), null);
                        ivjTransProcessViewPane.add(getTransMonitorView(), null);
                        ivjTransProcessViewPane.add(getTransModelView(), null);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTransProcessViewPane;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {

	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initialize() {
	try {
		setName("TransProcessUI");
		// With DISPOSE_ON_CLOSE, Swing fires windowClosed after disposal, and the listener added
		// in main turns that into System.exit.
		setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		setSize(449, 551);
		setTitle("Дослідження перехідних процесів у СМО");
		setContentPane(getJFrameContentPane());
                // The content pane built on the previous line already created these panels, so
                // each getter returns the same instance that is on screen.
                getTransMonitorView().setFactory(getFactory());
                getTransMonitorView().setDiagram(getDiagram());
                getParmFinderView().setParmFinderPainter(getDiagram().getPainter());
                
                
                // The listener is added to the dispatcher the monitor holds at this moment. It
                // reads the arrays when a run finishes, not now, so the parameter finder gets the
                // data of the run that just ended.
                getDispatcher().addDispatcherFinishListener(new DispatcherFinishListener() {
                public void onDispatcherFinish(EventObject evt) {
                                getParmFinderView().setTimeArray(getTransMonitorView().getTimeArray());
                                getParmFinderView().setValueArray(getTransMonitorView().getResultArray()); 
                                }});
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		// The system look and feel is set before any component is created, so every widget uses
		// it.
		javax.swing.UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		TransProcessUI aTransProcessView;
		aTransProcessView = new TransProcessUI();
		aTransProcessView.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosed(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aTransProcessView.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of TransProcessUI");
		exception.printStackTrace(System.out);
	}
}
/**
 * Return the TransMonitorView property value.
 * @return transProcess.TransMonitorView
 */
private TransMonitorView getTransMonitorView() {
	if (transMonitorView == null) {
			transMonitorView = new transProcess.TransMonitorView();
			transMonitorView.setBounds(new java.awt.Rectangle(242, 7, 181, 205));
                        transMonitorView.setКоличество_интервалов("6");
                        transMonitorView.setПараллельно_моделей("200");
                        transMonitorView.setИнтервал_усреднения("15");
	}
	return transMonitorView;
}
/**
 * Return the TransModelView property value.
 * @return lanveLin.TransModelView
 */
private TransModelView getTransModelView() {
	if (transModelView == null) {
			transModelView = new lanveLin.TransModelView();
			transModelView.setBounds(new java.awt.Rectangle(18, 7, 206, 203));
	}
	return transModelView;
}

    /**
     * The window has no dispatcher of its own and uses the one owned by the monitor view.
     */
    private Dispatcher getDispatcher() {
        return getTransMonitorView().getDispatcher();
    }
}
