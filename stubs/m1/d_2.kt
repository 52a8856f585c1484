// Stand-in for the ads library's ad request.
package m1

class d_2(builder: a_2) {
    class a_2
}
