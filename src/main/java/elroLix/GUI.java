/*
 * Builds the Swing window for the heap, loader and lorry model: parameter fields and random-law
 * choosers on the left, and a tabbed area with three time diagrams for a test run and a histogram
 * with its text for a statistics run. Each widget is made lazily by its getter on first call and
 * cached in its field, so the model and its actors reach the same instances through the public
 * getters. Each button press calls run, which builds a fresh Dispatcher and Model, prepares the
 * widgets for the chosen mode, disables both buttons and runs the dispatcher behind a worker
 * thread. When the dispatcher thread ends, results and buttons are restored on the event thread.
 */
package elroLix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import process.Dispatcher;

import rnd.Erlang;
import rnd.Negexp;
import rnd.Norm;

import widgets.ChooseData;
import widgets.ChooseRandom;
import widgets.Diagram;

/**
 * Window of the heap, loader and lorries model: the parameters that Model and its actors read,
 * a test run with diagrams and a statistics run with the histogram of the queue to the loader.
 */
public class GUI extends JFrame {

    private static final long serialVersionUID = 1L;
    /**
     * Each widget field stays null until its getter first runs, and the getters are the only code
     * that assigns them, so other code should go through the getters and not the fields.
     */
    private JPanel jContentPane = null;
    private JPanel jPanelParameters = null;
    private ChooseData chooseDataFinishTime = null;
    private ChooseData chooseDataNLorry = null;
    private ChooseData chooseDataBodySize = null;
    private ChooseData chooseDataHeepMaxSize = null;
    /**
     * Random-law choosers read by the actors: Buldo takes getRndBuldo and Lorry takes getRndLorry,
     * and each holds its preset law until the user changes it.
     */
    private ChooseRandom rndBuldo = null;
    private ChooseRandom rndLoader = null;
    private ChooseRandom rndLorry = null;
    private JButton jButtonTest = null;
    private JButton jButtonStat = null;
    private JTabbedPane jTabbedPane = null;
    private JPanel jPanelTest = null;
    private JPanel jPanelStat = null;
    private Diagram diagramHeepSize = null;
    private Diagram diagramQueueToLoader = null;
    private Diagram diagramLorryOnRoad = null;
    private Diagram diagramHisto = null;
    private JTextArea jTextAreaHisto = null;

    public GUI() {
        super();
        initialize();
    }

    private void initialize() {
        this.setSize(800, 560);
        this.setTitle("Купа, навантажувач і самоскиди");
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // getJContentPane builds the whole widget tree through the lazy getters, so every widget
        // exists by the time the constructor returns.
        this.setContentPane(getJContentPane());
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel(new BorderLayout());
            // WEST gives the parameter column its preferred width, and CENTER lets the tabs take
            // the rest of the window.
            jContentPane.add(getJPanelParameters(), BorderLayout.WEST);
            jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    private JPanel getJPanelParameters() {
        if (jPanelParameters == null) {
            // Zero rows with one column lets the grid stack any number of equally tall rows, with
            // 2-pixel gaps.
            jPanelParameters = new JPanel(new GridLayout(0, 1, 2, 2));
            jPanelParameters.setBorder(BorderFactory.createTitledBorder("Параметри моделі"));
            jPanelParameters.add(titled(getRndBuldo(), "Продуктивність бульдозера"));
            jPanelParameters.add(titled(getRndLoader(), "Продуктивність навантажувача"));
            jPanelParameters.add(titled(getRndLorry(), "Самоскид у дорозі"));
            jPanelParameters.add(getChooseDataNLorry());
            jPanelParameters.add(getChooseDataBodySize());
            jPanelParameters.add(getChooseDataHeepMaxSize());
            jPanelParameters.add(getChooseDataFinishTime());
            jPanelParameters.add(getJButtonTest());
            jPanelParameters.add(getJButtonStat());
        }
        return jPanelParameters;
    }

    /**
     * The random choosers get their caption only from this wrapper panel, while the ChooseData
     * fields carry their own title through setTitle.
     */
    private JPanel titled(ChooseRandom chooseRandom, String title) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createTitledBorder(title));
        panel.add(chooseRandom, BorderLayout.CENTER);
        return panel;
    }

    /**
     * Shared builder for the numeric fields: the text is the default value, which is later read
     * back as a number through getDouble or getInt.
     */
    private ChooseData newChooseData(String title, String text) {
        ChooseData chooseData = new ChooseData();
        chooseData.setTitle(title);
        chooseData.setText(text);
        return chooseData;
    }

    /**
     * Finish time is read by Lorry and Buldo through getDouble, and its text also becomes the
     * horizontal maximum label of each time diagram.
     */
    public ChooseData getChooseDataFinishTime() {
        if (chooseDataFinishTime == null)
            chooseDataFinishTime = newChooseData("Час моделювання", "1000");
        return chooseDataFinishTime;
    }

    public ChooseData getChooseDataNLorry() {
        if (chooseDataNLorry == null)
            chooseDataNLorry = newChooseData("Кількість самоскидів", "3");
        return chooseDataNLorry;
    }

    /**
     * Body capacity: a Lorry counts as full once its portion count reaches this value, so with the
     * default 2, the second portion fills it.
     */
    public ChooseData getChooseDataBodySize() {
        if (chooseDataBodySize == null)
            chooseDataBodySize = newChooseData("Місткість кузова", "2");
        return chooseDataBodySize;
    }

    /**
     * Largest heap size: Buldo stops at this size and resumes once the heap is at or below half of
     * it, so with the default 20 it waits until the heap is down to 10.
     */
    public ChooseData getChooseDataHeepMaxSize() {
        if (chooseDataHeepMaxSize == null)
            chooseDataHeepMaxSize = newChooseData("Найбільший розмір купи", "20");
        return chooseDataHeepMaxSize;
    }

    public ChooseRandom getRndBuldo() {
        if (rndBuldo == null) {
            rndBuldo = new ChooseRandom();
            rndBuldo.setRandom(new Negexp(3.0));
        }
        return rndBuldo;
    }

    public ChooseRandom getRndLoader() {
        if (rndLoader == null) {
            rndLoader = new ChooseRandom();
            rndLoader.setRandom(new Norm());
        }
        return rndLoader;
    }

    public ChooseRandom getRndLorry() {
        if (rndLorry == null) {
            rndLorry = new ChooseRandom();
            rndLorry.setRandom(new Erlang(20.0, 3));
        }
        return rndLorry;
    }

    private JTabbedPane getJTabbedPane() {
        if (jTabbedPane == null) {
            jTabbedPane = new JTabbedPane();
            jTabbedPane.addTab("Тест", getJPanelTest());
            jTabbedPane.addTab("Статистика", getJPanelStat());
        }
        return jTabbedPane;
    }

    private JPanel getJPanelTest() {
        if (jPanelTest == null) {
            jPanelTest = new JPanel(new GridLayout(3, 1));
            jPanelTest.add(getDiagramHeepSize());
            jPanelTest.add(getDiagramQueueToLoader());
            jPanelTest.add(getDiagramLorryOnRoad());
        }
        return jPanelTest;
    }

    private JPanel getJPanelStat() {
        if (jPanelStat == null) {
            jPanelStat = new JPanel(new GridLayout(2, 1));
            jPanelStat.add(getDiagramHisto());
            jPanelStat.add(new JScrollPane(getJTextAreaHisto()));
        }
        return jPanelStat;
    }

    /**
     * The horizontal label comes from the finish time when the diagram is first built; run sets it
     * again before each test run, because the field may have been edited since then.
     */
    private Diagram newDiagram(String title, String verticalMax, Color color) {
        Diagram diagram = new Diagram();
        diagram.setTitleText(title);
        diagram.setHorizontalMaxText(getChooseDataFinishTime().getText());
        diagram.setVerticalMaxText(verticalMax);
        diagram.setPainterColor(color);
        return diagram;
    }

    public Diagram getDiagramHeepSize() {
        if (diagramHeepSize == null)
            diagramHeepSize = newDiagram("Розмір купи грунту", "20", new Color(204, 102, 0));
        return diagramHeepSize;
    }

    public Diagram getDiagramQueueToLoader() {
        if (diagramQueueToLoader == null)
            diagramQueueToLoader = newDiagram("Черга до навантажувача", "4", Color.magenta);
        return diagramQueueToLoader;
    }

    public Diagram getDiagramLorryOnRoad() {
        if (diagramLorryOnRoad == null)
            diagramLorryOnRoad = newDiagram("Самоскиди у дорозі", "4", Color.blue);
        return diagramLorryOnRoad;
    }

    /**
     * Only showRelFrec draws into this diagram, after a statistics run, so it is built with just a
     * title.
     */
    private Diagram getDiagramHisto() {
        if (diagramHisto == null) {
            diagramHisto = new Diagram();
            diagramHisto.setTitleText("Гістограма довжини черги до навантажувача");
        }
        return diagramHisto;
    }

    private JTextArea getJTextAreaHisto() {
        if (jTextAreaHisto == null) {
            jTextAreaHisto = new JTextArea();
            jTextAreaHisto.setEditable(false);
            // A fixed-width font gives every character of the histogram's text the same width.
            jTextAreaHisto.setFont(new Font("Monospaced", Font.PLAIN, 12));
        }
        return jTextAreaHisto;
    }

    private JButton getJButtonTest() {
        if (jButtonTest == null) {
            jButtonTest = new JButton("Тестовий прогін");
            // Both buttons go through run: true chooses the test mode with the time diagrams, and
            // false chooses the statistics mode.
            jButtonTest.addActionListener(e -> run(true));
        }
        return jButtonTest;
    }

    private JButton getJButtonStat() {
        if (jButtonStat == null) {
            jButtonStat = new JButton("Статистика");
            jButtonStat.addActionListener(e -> run(false));
        }
        return jButtonStat;
    }

    /**
     * Builds a new model on a new dispatcher and runs it on a worker thread.
     */
    private void run(boolean test) {
        // A new dispatcher for every press, so no actors or clock from the previous run carry
        // over.
        Dispatcher dispatcher = new Dispatcher();
        // The model is given this window so that its parts can read the current parameters through
        // the public getters.
        Model model = new Factory(this).createModel(dispatcher);
        if (test) {
            // Clears the three time diagrams and refreshes their horizontal label from the finish
            // time, which may have changed since each diagram was built.
            for (Diagram diagram : new Diagram[] { getDiagramHeepSize(), getDiagramQueueToLoader(), getDiagramLorryOnRoad() }) {
                diagram.clear();
                diagram.setHorizontalMaxText(getChooseDataFinishTime().getText());
            }
            model.initForTest();
        } else {
            // Statistics mode clears only the histogram diagram and its text, so the time diagrams
            // keep the last test run.
            getDiagramHisto().clear();
            getJTextAreaHisto().setText("");
            model.initForStat();
        }
        // Both buttons stay disabled until the worker thread has seen the dispatcher finish, so a
        // second run cannot start on top of a running one.
        getJButtonTest().setEnabled(false);
        getJButtonStat().setEnabled(false);
        // The wait happens on its own thread, so the event thread stays free to repaint the
        // diagrams during the run.
        Thread thread = new Thread(() -> {
            dispatcher.start();
            try {
                // join blocks until the dispatcher's own thread ends, so the code after it runs
                // only once the simulation is over.
                dispatcher.getThread().join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Filling the histogram and re-enabling the buttons are Swing calls, so they are
            // handed back to the event thread.
            SwingUtilities.invokeLater(() -> {
                if (!test) {
                    model.getHistoForQueueToLoader().showRelFrec(getDiagramHisto());
                    getJTextAreaHisto().setText(model.getHistoForQueueToLoader().toString());
                    // select(0, 0) moves the caret to the start, so the scroll pane shows the top
                    // of the text and not its end.
                    getJTextAreaHisto().select(0, 0);
                }
                // The buttons are re-enabled in both modes, including after an interrupted join.
                getJButtonTest().setEnabled(true);
                getJButtonStat().setEnabled(true);
            });
        });
        thread.start();
    }

    public static void main(String[] args) {
        GUI gui = new GUI();
        gui.setVisible(true);
    }
}
