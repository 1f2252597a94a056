/*
 * Repeats the same groups of stateless helpers with no fields, so calls are independent and their
 * order does not matter. The clock checks print which way time moved between readings. The wrapper
 * methods convert a checked exception into an unchecked one, and the date methods return the
 * current time as a new Date. The loop and print methods have no effect beyond counting or writing
 * to standard output.
 */
package com.oblalio.navigation.module.timing2;

public class LoopSamples
{
	/**
	 * Static, so it needs no instance. Prints Hello followed by the platform line separator.
	 */
	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello14(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello15(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello16(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello17(String[] args) {
		System.out.println("Hello");
	}

	public void spinLoop15() {
		// There is no body beyond the semicolon: ten iterations, no side effects and nothing
		// returned.
		for (int i = 0; i < 10; i++);
	}

	public java.util.Date currentDate14() {
		return new java.util.Date();
	}

	public void checkClock10() {
		// This is the single saved reading. Each branch test below takes its own fresh reading to
		// compare with it.
		long m = System.currentTimeMillis();
		// A later reading below m happens only if system time was moved backwards, because
		// currentTimeMillis tracks wall-clock time.
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped14() {
		try {
			// Execution always reaches the catch, so this method never completes normally.
			throw new Exception("Failed");
		}
		catch (Exception e) {
			// Wrapping keeps the original exception as the cause, so its message and stack trace
			// stay reachable from the RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public void checkClock11() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped15() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate15() {
		return new java.util.Date();
	}

	public java.util.Date currentDate16() {
		return new java.util.Date();
	}

	public void throwWrapped16() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock12() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped17() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped18() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate17() {
		// Each call allocates a distinct Date, so mutating one leaves the others unchanged.
		return new java.util.Date();
	}

	public void spinLoop16() {
		for (int i = 0; i < 10; i++);
	}

	public void throwWrapped19() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock13() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock14() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped20() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped21() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop17() {
		for (int i = 0; i < 10; i++);
	}

	public void checkClock15() {
		long m = System.currentTimeMillis();
		// With a millisecond clock, fast successive calls often return the same value, so the
		// standstill branch is a normal outcome here.
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock16() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void spinLoop18() {
		// Runs in constant time. The counter i is local and is discarded on return.
		for (int i = 0; i < 10; i++);
	}

	public void throwWrapped22() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
