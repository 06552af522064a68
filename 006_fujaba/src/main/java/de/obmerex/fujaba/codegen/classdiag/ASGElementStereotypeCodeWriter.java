package de.obmerex.fujaba.codegen.classdiag;

/**
 * Writes only the model elements that carry the stereotype of its stereotype text.
 */
public class ASGElementStereotypeCodeWriter extends ASGElementCodeWriter
{
	private String stereotypeText;

	public void setStereotypeText(String stereotypeText)
	{
		this.stereotypeText = stereotypeText;
	}
}
