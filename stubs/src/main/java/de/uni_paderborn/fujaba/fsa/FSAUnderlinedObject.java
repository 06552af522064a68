/*
 * Plain stand-in for the modelling host: a panel figure that can be underlined.
 */
package de.uni_paderborn.fujaba.fsa;

import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;

import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * A panel figure with a line below its content, kept apart from it by the line insets.
 */
public class FSAUnderlinedObject extends FSAPanel
{
   private Insets lineInsets = new Insets(0, 0, 0, 0);

   private boolean underlined;

   public FSAUnderlinedObject(LogicUnparseInterface logic, String fsaName, JComponent parent)
   {
      super(logic, fsaName, parent);
   }

   public void setLineInsets(Insets lineInsets)
   {
      this.lineInsets = lineInsets;
      setUnderlined(underlined);
   }

   public void setUnderlined(boolean underlined)
   {
      this.underlined = underlined;
      setBorder(underlined
         ? BorderFactory.createCompoundBorder(
            BorderFactory.createMatteBorder(0, 0, 1, 0, COLOR_FOREGROUND),
            BorderFactory.createEmptyBorder(lineInsets.top, lineInsets.left, lineInsets.bottom,
               lineInsets.right))
         : null);
   }
}
