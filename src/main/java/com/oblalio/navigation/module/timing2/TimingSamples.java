/*
 * Provides the same kinds of stateless helpers, with no fields and no calls between methods, so
 * each can be used on its own. Each instance method does one of four things. It reports whether
 * successive wall-clock readings went back, stayed equal or moved on, rethrows a checked exception
 * as an unchecked one, returns the current time as a Date, or loops without effect.
 */
package com.oblalio.navigation.module.timing2;

public class TimingSamples
{
	/**
	 * Prints one line to standard output. The args array can be null, since it is never touched.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public void throwWrapped1() {
		try {
			// Control always passes to the catch, so callers must handle the RuntimeException that
			// this method always throws.
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate1() {
		return new java.util.Date();
	}

	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate2() {
		return new java.util.Date();
	}

	public void checkClock1() {
		// If neither of the two fresh readings below matches its test, the else branch runs. For
		// example, with m=200, readings of 201 then 202 print the forward line.
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public java.util.Date currentDate3() {
		return new java.util.Date();
	}

	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate4() {
		return new java.util.Date();
	}

	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop1() {
		// Ten empty iterations. The loop variable never leaves this method.
		for (int i = 0; i < 10; i++);
	}

	public void spinLoop2() {
		for (int i = 0; i < 10; i++);
	}

	public java.util.Date currentDate5() {
		return new java.util.Date();
	}

	public void spinLoop3() {
		for (int i = 0; i < 10; i++);
	}

	public void spinLoop4() {
		for (int i = 0; i < 10; i++);
	}

	public void throwWrapped5() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate6() {
		return new java.util.Date();
	}

	public java.util.Date currentDate7() {
		// Reads the time when the Date is built, so two calls can yield different values.
		return new java.util.Date();
	}

	public java.util.Date currentDate8() {
		return new java.util.Date();
	}

	public void checkClock2() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock3() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public java.util.Date currentDate9() {
		return new java.util.Date();
	}

	public void checkClock4() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void spinLoop5() {
		for (int i = 0; i < 10; i++);
	}

	public void checkClock5() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock6() {
		long m = System.currentTimeMillis();
		// With m=300, readings of 300 and 300 choose the standstill branch. Readings of 300 and
		// 301 choose the forward branch, even though the first reading had not advanced.
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
}
