// The obfuscated name under which the code uses androidx.credentials' GetCredentialRequest.
package b2

typealias q_2 = androidx.credentials.GetCredentialRequest
