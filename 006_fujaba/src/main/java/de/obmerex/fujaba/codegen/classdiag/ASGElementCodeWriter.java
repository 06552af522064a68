package de.obmerex.fujaba.codegen.classdiag;

import de.obmerex.fujaba.codegen.TemplateCodeWriter;

/**
 * Writes the model elements of its responsible class, e.g. the methods of a class, with its
 * template.
 */
public class ASGElementCodeWriter extends TemplateCodeWriter
{
}
