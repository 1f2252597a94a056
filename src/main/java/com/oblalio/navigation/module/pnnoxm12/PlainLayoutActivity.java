/*
 * An Activity whose onCreate installs a layout chosen by a numeric resource id. It also carries
 * self-contained helper members that onCreate never calls: current-time Date factories, empty
 * counting loops, clock-reading comparisons that print a verdict, static greeting printers, and
 * methods that always throw a wrapped exception. The helpers share no state with the activity
 * lifecycle, so they can be called from any thread or lifecycle stage.
 */
package com.oblalio.navigation.module.pnnoxm12;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlainLayoutActivity extends Activity {
	public Date createDateOne() {
		// Allocates a fresh Date for the current time on every call; nothing is cached on the
		// activity.
		return new Date();
	}

	public void spinTenTimesOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClockProgressOne() {
		long milliSecondsBefore = System.currentTimeMillis();
		// The clock is read again for this test and again for the equality test, so the two
		// branches compare different readings against the same baseline. A backwards wall-clock
		// step between reads is what selects this message.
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

	public void throwWrappedFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always reached, because the try block unconditionally throws. The checked exception
			// is rethrown as the cause of a RuntimeException, so this method never returns
			// normally.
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

	public static void sayHelloOne(String[] args) {
		// Static and independent of any activity instance; args is not read, so null is accepted.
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
		// The loop has an empty body, so the method only spends time counting to 10 and leaves no
		// state behind.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run first. Android throws SuperNotCalledException when an
		// Activity subclass skips it. savedInstanceState is null on a first launch and holds saved
		// state after recreation, and it is passed through unchanged.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource with this integer id and makes it the window content.
		// Because the id is written as a literal rather than an R reference, it does not follow
		// the resource if its generated value changes.
		setContentView(2131493945);
	}
}
