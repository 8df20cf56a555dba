/*
 * Shows a Swing dialog with one randomly picked question about which probability distribution a
 * time interval follows, plus six answer radio buttons shuffled into one button group. The
 * constructor runs initialize, which first builds the content pane (text area, accept button, and
 * a scroll pane holding the answer panel). Only then does it call createQuestion, because that
 * method adds buttons to jPanel and needs the panel to exist already. Pressing the accept button
 * stores 1.0 or 0.0 in result and hides the dialog. getResult reads that score, and hideButton
 * locks the answers.
 */
package t2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import t.ItestDialog;

public class TestStream1 extends JDialog implements  ItestDialog {
		private static final long serialVersionUID = 1L;
		private JPanel jContentPane = null;  //  @jve:decl-index=0:visual-constraint="60,13"
		private JTextArea jTextArea = null;
		private JButton jButton = null;

		/**
		 * Score of the last accepted answer: 1.0 if correct, otherwise 0.0. It stays 0.0 until the
		 * accept button is pressed.
		 */
		private double result;
		
		private JPanel jPanel = null;

		private JScrollPane jScrollPane = null;
		public TestStream1() {
			super();
			initialize();
			
		}

		private JTextArea getJTextArea() {
			if (jTextArea == null) {
				jTextArea = new JTextArea();
				jTextArea.setBounds(new Rectangle(20, 15, 454, 63));
				jTextArea.setLineWrap(true);
				jTextArea.setWrapStyleWord(true);
				jTextArea.setBackground(new Color(238, 238, 238));
				jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
				jTextArea.setEditable(false);
				// createQuestion overwrites this text with the chosen question's text.
				jTextArea.setText("Які значення може приймати коефіцієнт кореляції?");
			}
			return jTextArea;
		}

		/*
		 * внутрішній клас питання: текст і правильна відповідь
		 */
			private class Tst {
				private String rightAnsver;

				private String getRightAnsver() {
					return rightAnsver;
				}

				private String getText() {
					return text;
				}

				private String text;
				Tst(String text,String rightAnswer){
					rightAnsver=rightAnswer;
					this.text=text;
				}
			}
			
		/**
		 * Question bank. Each right answer must match a radio-button label exactly, because
		 * scoring compares the strings with equals.
		 */
		private Tst[] masQ={
				new Tst("До супермаркету звідусіль приходять люди. Якому закону розподілу, найімовірніше, підпорядковується інтервал часу, через який люди з\u2019являються у супермаркеті.",
						"експоненційний"),
					new Tst(	"До зупинки громадського транспорту у центрі міста підїжджають траспортні засоби різних маршрутів (маршрутки, тролейбуси, автобуси). Якому закону розподілу, найімовірніше, підпорядковується інтервал часу між появами цих транспортних засобів на зупинці.",
							"експоненційний"),
					new Tst(	"До річки звідусіль приходять люди, щоб дістатися протилежного берегу. Перевозять їх тримісні човни, яких багато. Як тільки човен заповнюється, він відпливає, а на його місце стає наступний. Якому закону розподілу, найімовірніше, підпорядковується інтервал часу між відправленням човнів.",
							"Ерланга"),
					new Tst("До зупинки великих маршрутних автобусів на Київ звідусіль приходять люди. Автобус від\u2019їжджає, як тільки заповнюється, і на його місце стає наступний. Якому закону розподілу, найімовірніше, підпорядковується інтервал часу між відправленням автобусів.",
							"нормальний"),
					new Tst(	"Згідно до розкладу, інтервал між появами на зупинках тролейбусу №8 має  дорівнювати 20 хвилин. Але внаслідок багатьох несуттєвих причин інтервали між появами тролейбусів на зупинці дещо відрізняються від розкладу. Якому закону розподілу, найімовірніше, підпорядковується реальний інтервал часу між появами тролейбусу№8 на зупинках.",
							"нормальний"),
					new Tst(	"Лісоруби у Карпатах валять ліс. Час, що лісоруб витрачає на спилювання одного дерева дещо змінюється від дерева до дерева, в залежності від товщі стовбура та вправності лісоруба. Якому закону розподілу, найімовірніше, підпорядковується час, що витрачає лісоруб на спилювання дерева?","нормальний")};
		/**
		 * Answer options. createQuestion shuffles this array in place, and that order becomes the
		 * display order.
		 */
		private JRadioButton[] masRb={
						new JRadioButton("нормальний"),
						new JRadioButton("Ерланга"),
						new JRadioButton("експоненційний"),
						new JRadioButton("рівномірний"),
						new JRadioButton("довільний"),
						new JRadioButton("дискретний")
							};		

		private void initialize() {				
				this.setSize(500, 290);
				this.setContentPane(getJContentPane());
				createQuestion();
				}
		/**
		 * Holds all answer buttons so that at most one can be selected at a time.
		 */
		ButtonGroup btgr=new ButtonGroup();
		private void createQuestion(){
			Random rnd=new Random();
			// перемішування варіантів відповідей
			for(int i=0;i<20;i++){
				// Twenty random swaps of two positions. When index1 equals index2, that swap
				// changes nothing.
				int index1=rnd.nextInt(masRb.length),
				index2=rnd.nextInt(masRb.length);
				JRadioButton temp=masRb[index1];
				masRb[index1]=masRb[index2];
				masRb[index2]=temp;
			}
			
			// Buttons go into the panel in shuffled order. jPanel is non-null here only because
			// initialize set the content pane before calling this method.
			for(int i=0;i<masRb.length;i++){
			btgr.add(masRb[i]);
			jPanel.add(masRb[i],null);									
			}			
			
			// Picks one of the six questions uniformly. For example, index 2 gives the boat
			// question, whose right answer is "Ерланга".
			question=masQ[rnd.nextInt(masQ.length)];
			getJTextArea().setText(question.getText());
		}
		private JButton getJButton() {
				if (jButton == null) {
					jButton = new JButton();
					jButton.setBounds(new Rectangle(50, 142, 162, 25));
					jButton.setText("Прийняти відповідь");
					jButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// Reset before checking, so a repeat press with a wrong or empty
							// selection scores 0.0 instead of keeping an earlier 1.0.
							result=0.0;
							for(int i=0;i<masRb.length;i++)
								if(masRb[i].isSelected()){
									// Only the selected button counts. With the boat question,
									// selecting "Ерланга" gives 1.0, and any other choice or no
									// choice leaves 0.0.
									if(question.getRightAnsver().equals(masRb[i].getText())){
										result=1.0;
										break;
									}
								}

							// Hiding the dialog ends the answer, and the score stays in result for
							// getResult.
							TestStream1.this.setVisible(false);
							}
					});
				}
				return jButton;
			}
		private Tst question;
		private JPanel getJPanel() {
			if (jPanel == null) {
				jPanel = new JPanel();
				// The BoxLayout target must be this same panel. The inner getJPanel call returns
				// it because the field was assigned on the line above, so the call does not
				// recurse further.
				jPanel.setLayout(new BoxLayout(getJPanel(), BoxLayout.Y_AXIS));
			}
			return jPanel;
		}
		private JScrollPane getJScrollPane() {
			if (jScrollPane == null) {
				jScrollPane = new JScrollPane();
				jScrollPane.setBounds(new Rectangle(252, 96, 160, 151));
				jScrollPane.setViewportView(getJPanel());
			}
			return jScrollPane;
		}

	/**
	 * Standalone launch that shows one random question.
	 */
	public static void main(String [] args){
			TestStream1 ts=new TestStream1();
			ts.setVisible(true);
		 }
		private JPanel getJContentPane() {
			if (jContentPane == null) {
				jContentPane = new JPanel();
				// With a null layout, each child is placed by its own setBounds rectangle.
				jContentPane.setLayout(null);
				jContentPane.add(getJTextArea(), null);
				jContentPane.add(getJButton(), null);
				jContentPane.add(getJScrollPane(), null);
			}
			return jContentPane;
		}

		public double getResult() {
			return result;
		}

		/**
		 * Locks the question: hiding the accept button means result can no longer change, and
		 * every answer button is disabled.
		 */
		public void hideButton() {
			getJButton().setVisible(false);
			for(JRadioButton el:masRb)
				el.setEnabled(false);
		}

	}
