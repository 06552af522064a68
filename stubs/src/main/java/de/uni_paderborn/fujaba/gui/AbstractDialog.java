/*
 * Plain stand-in for the modelling host: the base of its dialogs.
 */
package de.uni_paderborn.fujaba.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A dialog whose main panel lies above an OK and a Cancel button. initialize shows the model in
 * the panel through unparse; OK writes it back through parse and closes the dialog.
 */
public abstract class AbstractDialog extends JDialog
{
   public AbstractDialog(JFrame parent, boolean modal)
   {
      super(parent, modal);
   }

   /**
    * @return the panel that edits the model
    */
   protected abstract JPanel createMainPanel();

   protected void createUserInterface()
   {
      JPanel buttons = new JPanel();
      JButton okButton = new JButton("OK");
      okButton.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               parse();
               dispose();
            }
         });
      buttons.add(okButton);
      JButton cancelButton = new JButton("Cancel");
      cancelButton.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               dispose();
            }
         });
      buttons.add(cancelButton);
      getContentPane().add(createMainPanel(), BorderLayout.CENTER);
      getContentPane().add(buttons, BorderLayout.SOUTH);
   }

   protected void initialize()
   {
      unparse();
   }

   /**
    * Shows the model in the dialog.
    */
   protected void unparse()
   {
   }

   /**
    * Writes the dialog's values to the model.
    */
   protected void parse()
   {
   }

   public void showCentered()
   {
      setLocationRelativeTo(getOwner());
      setVisible(true);
   }
}
