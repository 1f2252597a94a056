/*
 * Offers standalone demo members that keep no state and never call each other. Static greeting
 * methods print a constant line. Instance methods return a current-time Date, spin through an
 * empty loop, report how two clock readings compare, or fail with an unchecked exception that
 * wraps a checked one. The outcome of each depends only on the moment it runs.
 */
package com.oblalio.navigation.module.pnnoxm12;

import java.util.Date;

public class DemoUtils {
	public static void sayHelloOne(String[] args) {
		// The args parameter is ignored, so any array, including null, prints the same line.
		System.out.println("Hello");
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public Date createDateOne() {
		// Returns a new Date for the moment of the call; repeated calls give distinct objects
		// whose times never decrease unless the wall clock is adjusted.
		return new Date();
	}

	public Date createDateTwo() {
		return new Date();
	}

	public Date createDateThree() {
		return new Date();
	}

	public Date createDateFour() {
		return new Date();
	}

	public Date createDateFive() {
		return new Date();
	}

	public Date createDateSix() {
		return new Date();
	}

	public Date createDateSeven() {
		return new Date();
	}

	public void spinTenTimesOne() {
		// No state changes. The loop just counts from 0 to 9 with an empty body.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClockProgressOne() {
		// Later readings are taken fresh inside each condition, not stored, so the branch chosen
		// reflects up to two separate clock reads after the baseline. On a millisecond clock two
		// quick reads often match, printing the second message.
		long milliSecondsBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockProgressTwo() {
		long milliSecondsBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockProgressThree() {
		long milliSecondsBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Every call throws. The checked Exception is wrapped as the cause of a
			// RuntimeException, so it escapes without a throws declaration and keeps its "Failed"
			// message in the cause.
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockProgressFour() {
		// Same comparison order as the other clock checks: backwards first, then unchanged,
		// otherwise forward. The less-than test must come first because the final else catches
		// everything the two tests reject.
		long milliSecondsBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
