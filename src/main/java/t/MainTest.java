package t;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/*
 * <p>Entry point into the testing sistems.
 * Provides graphical user interface and 
 * the testing process launch. </p>
 */
public class MainTest extends JFrame 
{ //  @jve:decl-index=0:visual-constraint="86,-40"

	private JFrame jFrame = null;  //  @jve:decl-index=0:visual-constraint="62,36"
	private JPanel jContentPane = null;
	// Start button
	private JButton jButton = null;
	private JTextArea jTextArea = null;
	// Names of testing launched classes
	private static List<String> classNames = new LinkedList<String>();
	// Dialogs of not fully correct answers
	private static List<JDialog> badResponse = new LinkedList<JDialog>();
	private JButton jButtonShowErrors = null;
	private JButton jButtonEnd = null;
	// Sum of results of the testing
	private double sum = 0;
	private int questionCount = 0;
	// Random generator for choosing test variants
	private static Random rnd = new Random(); 
	// Constructor
	private MainTest()
	{
		super();
	}
	
	//This method initializes jFrame	
	public JFrame getJFrame()
	{
		// Created on first call, and the same frame is returned afterwards.
		if(jFrame == null)
		{
			jFrame = new JFrame();
			jFrame.setSize(335, 246);
			jFrame.setContentPane(getJContentPane());
		}
		return jFrame;
	}

	//  This method initializes jContentPane
	private JPanel getJContentPane()
	{
		if(jContentPane == null)
		{
			jContentPane = new JPanel();
			// With no layout manager, every component needs the explicit bounds set in its getter.
			jContentPane.setLayout(null);
			jContentPane.setBackground(new Color(167, 205, 232));
			jContentPane.add(getJButton(), null);
			jContentPane.add(getJTextArea(), null);
			jContentPane.add(getJButtonShowErrors(), null);
			jContentPane.add(getJButtonEnd(), null);
		}
		return jContentPane;
	}

	//  This method initializes jButton	
	private JButton getJButton()
	{
		if(jButton == null)
		{
			jButton = new JButton();
			jButton.setText("Почати тестування");
			jButton.setBounds(new Rectangle(85, 176, 150, 24));
			jButton.addActionListener(new java.awt.event.ActionListener()
			{
				/*   'Start Test' button click event handler 
				 * (non-Javadoc)
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// The start button is hidden so a run happens only once. sum and questionCount
					// are never reset and would otherwise keep adding up.
					getJButton().setVisible(false);
					int halfResponse = 0;
					// Get an iterator over the class names list
					Iterator<String> itr = classNames.iterator();
					// Dialogs from an earlier run are dropped before this one starts.
					badResponse.clear();
					JDialog dlg = null; 
					while(itr.hasNext())
					{
						// Each dialog opens at the frame's corner, shifted 5 right and 25 down.
						Point loc = getJFrame().getLocation();
						loc.translate(5, 25);
						String className = itr.next();
						// The counter is raised before the class loads, so the dialog title uses
						// this question's number.
						questionCount ++;
						try
						{
							// Get the class object
							Class clazz = Class.forName(className);
							// Create it instance
							dlg = (JDialog)clazz.newInstance();
						} 
						catch(ClassNotFoundException e1)
						{
							System.out.println("ClassNotFoundException ");
							// Any failure ends the whole run at once, with the start button hidden
							// and no score shown.
							return;
						} 
						catch(InstantiationException e1)
						{
							System.out.println("InstantiationException");
							return;
						} 
						catch(IllegalAccessException e1)
						{
							System.out.println("IllegalAccessException ");
							return;
						}
						dlg.setTitle("Питання № " + questionCount);
						dlg.setLocation(loc);
						dlg.setModal(true);
						// The dialog is modal, so this call blocks until the user closes it, and
						// the result read below is final.
						dlg.setVisible(true);
						// Determine the moment task performance end 
						// and its result
						ItestDialog testDialog = (ItestDialog)dlg;
						double res = testDialog.getResult();
						// A result below 1 counts as not fully correct. Above 0 it is also a
						// partial answer, and exactly 0 is a wrong one.
						if (res < 1)
						{
							badResponse.add(dlg); 
							if(res > 0) halfResponse ++;  
						}
						sum += res;
					}
					// Output of the testing results
					int ball = (int)(100 * sum / questionCount); 
					// The score is the mean result in percent, cut down to a whole number. For
					// example, a sum of 4.5 over 6 questions gives 75.
					getJTextArea().setText("   Ви отримали " + ball + " балів.\n");
					// Correct answers are the questions that never went into badResponse.
					getJTextArea().append("   Правильних відповідей: "
							+ (questionCount - badResponse.size()) + ".\n");
					getJTextArea().append("   Неповних відповідей: "
							+ halfResponse + ".\n");
					getJTextArea().append("   Помилкових відповідей: "
							+ (badResponse.size()-halfResponse) + ".\n");
					// The errors button appears only when at least one answer was not fully
					// correct.
					if(badResponse.size() != 0) getJButtonShowErrors().setVisible(true);
					getJButtonEnd().setVisible(true);
				}
			});
		}
		return jButton;
	}

	//  This method initializes jTextArea	
	private JTextArea getJTextArea()
	{
		if(jTextArea == null)
		{
			jTextArea = new JTextArea();
			jTextArea.setBounds(new Rectangle(36, 37, 252, 117));
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setMargin(new Insets(5, 5, 5, 5));
			jTextArea.setBorder(BorderFactory.createLineBorder(Color.white, 10));
			jTextArea.setEditable(false);
			jTextArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			jTextArea.setText("        Ви можете пройти тест та отримати оцінку за" +
					" дану лабораторну роботу.\n"  +
					"        Оцінка виставляється у балах після відповіді на всі " +
					" запитання.\n"  +
					"        Далі Ви можете ознайомитися з питаннями, де були помилки.");
		}
		return jTextArea;
	}

	//  This method initializes jButtonShowErrors	
	private JButton getJButtonShowErrors()
	{
		if(jButtonShowErrors == null)
		{
			jButtonShowErrors = new JButton();
			jButtonShowErrors.setBounds(new Rectangle(10, 178, 145, 23));
			jButtonShowErrors.setText("Показати помилки");
			jButtonShowErrors.setVisible(false);
			jButtonShowErrors.addActionListener(new java.awt.event.ActionListener()
			{
				/*   'Show Errors' button click event handler 
				 * (non-Javadoc)
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent e)
				{
					Comparator<JDialog> c = new Comparator<JDialog>(){
						public int compare(JDialog o1, JDialog o2){
							// Results are compared in whole hundredths, highest first. For
							// example, 0.5 and 0 give 0 - 50 = -50, so partial answers come before
							// wrong ones.
							int r1 = (int)(((ItestDialog)o1).getResult()*100);
							int r2 = (int)(((ItestDialog)o2).getResult()*100);
							return (r2-r1);
						}
					};
					// Sort the list by result of the testing
					Collections.sort(badResponse, c);
					Iterator<JDialog> itr2 = badResponse.iterator();
					int i = 0;
					int j = 0; 
					while(itr2.hasNext())
					{
						JDialog jDialog = itr2.next();
						// Partial and wrong tasks are numbered separately, each counting from 1.
						if(((ItestDialog)jDialog).getResult() > 0)
						{
							j++;
							jDialog.setTitle("Частково вир\u0069шене завдання № " + j);
						}
						else
						{
							i++;
							jDialog.setTitle("Не вир\u0069шене завдання № " + i);
						}
						((ItestDialog)jDialog).hideButton();
						// The same dialog objects kept from the run are shown again, so they still
						// hold the user's answers.
						jDialog.setVisible(true);
					}
				}
			});
		}
		return jButtonShowErrors;
	}

	//  This method initializes jButtonEnd	
	private JButton getJButtonEnd()
	{
		if(jButtonEnd == null)
		{
			jButtonEnd = new JButton();
			jButtonEnd.setBounds(new Rectangle(172, 177, 148, 25));
			jButtonEnd.setText("Завершити");
			jButtonEnd.setVisible(false);
			jButtonEnd.addActionListener(new java.awt.event.ActionListener()
			{
				// 'End' button click event handler 
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// Closes the frame as its close box does, so its close operation decides:
					// main's frame ends the program, a caller's frame (by default) only hides.
					getJFrame().dispatchEvent(new WindowEvent(getJFrame(), WindowEvent.WINDOW_CLOSING));
				}
			});
		}
		return jButtonEnd;
	}

	public static void main(String[] args)
	{
		// The frame is built and shown on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				MainTest application = new MainTest();
				application.getJFrame().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				application.getJFrame().setVisible(true);
			}
		});
	}


	//-------------------------------------------------------------------------
	/*   Provides fill every testing class list  
	 * 
	 */
	// List of testing classes of the lab N 0
	public static MainTest getTestForLab0()
	{
		// classNames is static, so every factory replaces the list shared by all instances.
		// Whichever factory ran last decides what any start button runs.
		classNames.clear();
		classNames.add("t0.TestAvgSigma");
		classNames.add("t0.TestFunk2");
		classNames.add("t0.TestFunk1");
		classNames.add("t0.TestCalcHisto");
		classNames.add("t0.TestCalcIntFunk");
		classNames.add("t0.TestMethod");
		return new MainTest();
	}
	//---------------------
	// List of testing classes of the lab N 1
	public static MainTest getTestForLab1()
	{
		classNames.clear();
		classNames.add("t1.TestAMKM");
		// nextInt(5) gives 0..4, so adding 1 picks one of variants 1..5.
		int r = rnd.nextInt(5)+1; // Get a random number [1..5]
		classNames.add("t1.TestRandom" + String.valueOf(r));
		classNames.add("t1.TestHi2");
		r = rnd.nextInt(4)+1; // Get a random number [1..4]
		classNames.add("t1.TestStohos" + String.valueOf(r));
		r = rnd.nextInt(5)+1; // Get a random number [1..5]
		classNames.add("t1.TestKoefCorr" + String.valueOf(r));
		classNames.add("t1.TestAvgSigmaKoef");
		return new MainTest();
	}
	//---------------------
	// List of testing classes of the lab N 2
	public static MainTest getTestForLab2()
	{
		classNames.clear();
		classNames.add("t2.TestHisto");
		classNames.add("t2.TestIntFunk");
		classNames.add("t2.TestFormula");
		int r = rnd.nextInt(3)+1; // Get a random number [1..3]
		classNames.add("t2.TestReversFunk" + String.valueOf(r));
		r = rnd.nextInt(2)+1; // Get a random number [1..2]
		classNames.add("t2.TestStream" + String.valueOf(r));
		r = rnd.nextInt(2)+1; // Get a random number [1..2]
		classNames.add("t2.TestHow" + String.valueOf(r));
		return new MainTest();
	}
	//---------------------
	// List of testing classes of the lab N 3
	public static MainTest getTestForLab3()
	{
		classNames.clear();
		classNames.add("t3.Test3Fields");
		classNames.add("t3.Test3Method");
		classNames.add("t3.Test3Parameters");
		classNames.add("t3.TestDispatcherTask");
		classNames.add("t3.TestDispatcherTime1");
		classNames.add("t3.TestDispatcherTime2");
		return new MainTest();
	}
	//---------------------
	// List of testing classes of the lab N 4
	public static MainTest getTestForLab4()
	{
		classNames.clear();
		classNames.add("t4.TestSchema");
		classNames.add("t4.Test4Method");
		classNames.add("t4.Test4Model");
		classNames.add("t4.TestActorNumber");
		// 0 picks TestTryCatch1 and 1 picks TestActorChois.
		int r = rnd.nextInt(2); // Get a random number [0..1]
		if(r == 0) 
			classNames.add("t4.TestTryCatch1");
		else
			classNames.add("t4.TestActorChois");
		classNames.add("t4.Test4Rule");
		return new MainTest();
	}
	//---------------------
}  //  @jve:decl-index=0:visual-constraint="99,51"
