/*
 * Holds stateless helpers with no shared fields, so they can be called in any order. The clock
 * checks compare a first wall-clock reading with later ones and print one of three lines. The
 * wrapper methods always end in an unchecked exception, the date methods return fresh Date
 * objects, and the rest only count or print.
 */
package com.oblalio.navigation.module.timing2;

public class ClockSamples
{
	/**
	 * Ignores args. Its signature matches main's, but the JVM only launches a method named main.
	 */
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	public void checkClock7() {
		// Each later comparison reads the clock again. With m=1000, readings of 1000 then 1000
		// print the standstill line, while 1000 then 1001 print the forward line.
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped6() {
		try {
			// Always thrown. The catch rewraps it as the cause of a RuntimeException, so callers
			// need no throws clause and can reach the message Failed through getCause.
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock8() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped7() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop6() {
		for (int i = 0; i < 10; i++);
	}

	public void spinLoop7() {
		for (int i = 0; i < 10; i++);
	}

	public java.util.Date currentDate10() {
		return new java.util.Date();
	}

	public void throwWrapped8() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate11() {
		return new java.util.Date();
	}

	public void spinLoop8() {
		for (int i = 0; i < 10; i++);
	}

	public void throwWrapped9() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop9() {
		for (int i = 0; i < 10; i++);
	}

	public void throwWrapped10() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped11() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The semicolon is the entire body, so the loop only counts i from 0 to 9 and changes nothing.
	 */
	public void spinLoop10() {
		for (int i = 0; i < 10; i++);
	}

	public void spinLoop11() {
		for (int i = 0; i < 10; i++);
	}

	public void checkClock9() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped12() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop12() {
		for (int i = 0; i < 10; i++);
	}

	public void throwWrapped13() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate12() {
		// Returns a new Date on each call, stamped when the call runs.
		return new java.util.Date();
	}

	public java.util.Date currentDate13() {
		return new java.util.Date();
	}

	public void spinLoop13() {
		for (int i = 0; i < 10; i++);
	}

	public void spinLoop14() {
		for (int i = 0; i < 10; i++);
	}
}
