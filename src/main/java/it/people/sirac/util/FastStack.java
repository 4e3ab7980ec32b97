/*
 * A growable last-in-first-out stack backed by an array that starts at ten slots and doubles when
 * full; pop and peek return null when empty.
 */
package it.people.sirac.util;

public class FastStack {
	
	private Object[] stack;
	private int sp =
		0;
	
	public FastStack() {
		stack = 
			new Object[10];
	}
	
	public Object pop() {
		int pos =
			sp-1;
		return 
			pos>=0?stack[--sp]:null;
	}
	
	public Object peek() {
		int pos =
			sp-1;
		return 
			pos>=0?stack[sp-1]:null;
	}
	
	public void push(String val) {
		if (sp >= stack.length) {
			Object[] newstack =
				new Object[sp*2];
			System.arraycopy(stack, 0, newstack, 0, sp);
			stack = newstack;
		}
		stack[sp++] = val;
	}
}
