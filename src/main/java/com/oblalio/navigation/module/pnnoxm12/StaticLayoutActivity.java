/*
 * An Activity that sets its content from a literal layout resource id when created. Alongside it
 * are stateless helper members that onCreate never calls: they return current-time Dates, run
 * empty loops, print how two clock readings compare, print a greeting, or throw an unchecked
 * exception around a checked one. None of the helpers touches activity state, so calling them has
 * no effect on the screen.
 */
package com.oblalio.navigation.module.pnnoxm12;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class StaticLayoutActivity extends Activity {
	public Date createDateOne() {
		// Each call returns a newly allocated Date at the current millisecond, independent of
		// earlier results.
		return new Date();
	}

	public void spinTenTimesOne() {
		// Counting from 0 to 9 with an empty body changes nothing; only elapsed time distinguishes
		// a call.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClockProgressOne() {
		// The baseline is captured once; the next two conditions each read the clock anew. Two
		// reads within the same millisecond print the standstill message, a later one prints the
		// forward message, and an adjusted-back clock prints the first.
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

	public void checkClockProgressFour() {
		long milliSecondsBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockProgressFive() {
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
			// The try always throws, so this catch always runs and wraps the "Failed" checked
			// exception as the cause of a RuntimeException. No value is ever returned.
			throw new RuntimeException(e);
		}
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

	public Date createDateEight() {
		return new Date();
	}

	public static void sayHelloOne(String[] args) {
		// The argument is unused; any array or null yields the single line "Hello".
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

	public void spinTenTimesSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesEight() {
		// The counter lives only in the loop, so repeated calls share nothing.
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView: the Activity base class has to initialise before content is
		// set, and skipping super.onCreate raises SuperNotCalledException. The bundle is null on
		// first creation.
		super.onCreate(savedInstanceState);
		// Sets the window content to the layout resource with this literal id. A literal id stays
		// fixed even if the generated resource table assigns a new value.
		setContentView(2131493944);
	}
}
