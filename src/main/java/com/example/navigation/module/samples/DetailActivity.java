/*
 * Backs an Android screen whose only lifecycle work is inflating the detail layout when the
 * activity is created. Beside it sit standalone helpers that print "Hello", spin an empty loop,
 * compare clock readings, return a new Date or throw a wrapped exception; none of them touches the
 * view. The framework drives onCreate, while the helpers run only when a caller invokes them, in
 * any order. No state is shared between members, because the class declares no fields.
 */
package com.example.navigation.module.samples;

import android.app.Activity;
import android.os.Bundle;

import com.oblalio.navigation.R;

import java.util.Date;

public class DetailActivity extends Activity {

    /**
     * Static, so it runs without an activity instance; args is ignored and may be null.
     */
    public static void printGreeting1(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting3(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting4(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting5(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting6(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting8(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting9(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting10(String[] args){
        System.out.println("Hello");
    }
    /**
     * The checked Exception is thrown and caught in the same method, and the catch rethrows it
     * unchecked, so every call ends in a RuntimeException whose cause carries the message
     * "Failed".
     */
    public void raiseFailure1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift1(){
        // before is taken once, then each branch test samples the clock afresh, so the two tests
        // may see different times.
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate1(){
        // Returns a new Date on each call rather than one held by the activity, so two calls can
        // differ by the milliseconds between them.
        return new Date();
    }
    public void raiseFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate2(){
        return new Date();
    }
    public void idleLoop1(){
        // Ten iterations, i from 0 to 9, doing nothing; no result or state comes out of it.
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void raiseFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift2(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDrift3(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift4(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate3(){
        return new Date();
    }
    public Date currentDate4(){
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because Android requires Activity.onCreate to run and
        // fails the launch with an exception if it is skipped. savedInstanceState is null on first
        // creation and holds the earlier state after a recreation.
        super.onCreate(savedInstanceState);

        // Inflates activity_detail and makes it the window's content; views from that layout can
        // be looked up only after this call.
        setContentView(R.layout.activity_detail);
    }

    public void checkClockDrift5(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the first reread is not earlier than before and the second reread is
            // not equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDrift6(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoop2(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void raiseFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here; a caller that needs the "Failed" text reads
            // getCause().getMessage().
            throw new RuntimeException(e);
        }
    }
    public Date currentDate5(){
        return new Date();
    }
    public void idleLoop3(){
        // Same bounds as idleLoop1: exactly ten passes with no side effect.
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
}
