/*
 * Bundles stateless routines that print a greeting, spin an empty loop, compare clock readings,
 * throw a wrapped failure, or return the current date. The class has no fields, so calls are
 * independent and may come in any order. The greeting printers are static; every other method
 * needs an instance made with the implicit constructor. Only the printers and the clock checks
 * produce output, and only on standard output.
 */
package com.oblalio.navigation.module.demo3;

import java.util.Date;

public class TimingProbeHelper {
	/**
	 * The args parameter is ignored; the output is always one "Hello" line.
	 */
	public static void printHello1(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Counts i from 0 to 9 without doing anything in the body, so the method has no effect.
	 */
	public void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClock1() {
		final long time = System.currentTimeMillis();
		// Three separate reads can occur. For example, reads of 5000, 5000 and 5000 print "stood
		// still", while 5000, 5000 and 5001 print "moving forward".
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws a RuntimeException wrapping the checked "Failed" Exception, so a caller must
	 * catch it or let it propagate.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns a new Date set to the current time at the moment of the call.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock2() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate2() {
		return new Date();
	}

	public void checkClock3() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date getCurrentDate3() {
		return new Date();
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void countToTen6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate4() {
		return new Date();
	}

	public Date getCurrentDate5() {
		return new Date();
	}

	public Date getCurrentDate6() {
		return new Date();
	}

	/**
	 * The line printed can differ from one call to the next, since it depends on whether the
	 * millisecond changes during the call.
	 */
	public void checkClock4() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Exits only by throwing; the checked exception is reachable through getCause().
	 */
	public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Every call yields a separate mutable Date, so callers do not affect one another's values.
	 */
	public Date getCurrentDate7() {
		return new Date();
	}
}
