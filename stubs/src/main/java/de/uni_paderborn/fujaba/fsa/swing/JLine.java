/*
 * Plain stand-in for the modelling host: the component of a line figure.
 */
package de.uni_paderborn.fujaba.fsa.swing;

import javax.swing.JComponent;

/**
 * The component of a line figure; this stand-in draws nothing of its own.
 */
public class JLine extends JComponent
{
}
