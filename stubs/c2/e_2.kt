// The obfuscated name under which the code uses androidx.credentials' GetCredentialException.
package c2

typealias e_2 = androidx.credentials.exceptions.GetCredentialException
