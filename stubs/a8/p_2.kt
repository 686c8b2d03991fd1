// The obfuscated name under which the code uses Firebase's Timestamp.
package a8

typealias p_2 = com.google.firebase.Timestamp
