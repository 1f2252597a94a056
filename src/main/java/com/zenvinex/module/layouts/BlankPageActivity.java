/*
 * An Android Activity that, when created, restores framework state and shows one layout picked by
 * a fixed resource id. Its other methods are independent helpers with no shared fields: they print
 * a greeting, return the current time as a new Date, throw a wrapped failure, count a local up to
 * ten, or compare successive wall-clock readings and print which way time moved. No method calls
 * another, so they can be called in any order.
 */
package com.zenvinex.module.layouts;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class BlankPageActivity
  extends Activity
{
  /**
   * Prints "Hello" to standard output; args is never read, so a null or empty array behaves the
   * same as any other.
   */
  public static void printHello1(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello2(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello3(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello4(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello5(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello6(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello7(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello8(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello9(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello10(String[] args)
  {
    System.out.println("Hello");
  }
  
  /**
   * Never returns normally: the checked Exception is caught at once and rethrown inside a
   * RuntimeException, so no throws clause is needed and callers get a cause whose message is
   * "Failed".
   */
  public void throwFailure1()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void throwFailure2()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Each call allocates a fresh Date set to the wall-clock time at millisecond precision, so two
   * results can be compared or changed independently.
   */
  public Date getCurrentDate1()
  {
    return new Date();
  }
  
  public Date getCurrentDate2()
  {
    return new Date();
  }
  
  public Date getCurrentDate3()
  {
    return new Date();
  }
  
  public void throwFailure3()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void throwFailure4()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void throwFailure5()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * i takes the values 0 through 10; the body runs ten times, and nothing outlives the method.
   */
  public void spinLoop1()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void throwFailure6()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void spinLoop2()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void throwFailure7()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void throwFailure8()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * The clock is read three times: a second reading below start prints the backwards message,
   * otherwise a third reading decides, so start 1000, second 1000, third 1001 prints the forward
   * message.
   */
  public void checkClockMonotonic1()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void spinLoop3()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void throwFailure9()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    // The Activity superclass must run first to restore saved state from bundle, which is null on
    // a fresh launch; Android aborts the launch if this call is skipped.
    super.onCreate(bundle);
    // Inflates and shows the layout with this compiled resource id; if no such layout exists,
    // inflation throws and the screen is not shown.
    setContentView(2131493986);
  }
  
  public void throwFailure10()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void throwFailure11()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void checkClockMonotonic2()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * Same ten-step count as the other spin loops, with no result and no side effect.
   */
  public void spinLoop4()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
}
