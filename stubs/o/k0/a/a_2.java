// Stand-in for AndPermission's Action (its callers name it only o.k0.a.a_2): a(data) receives the granted or denied permissions.
package o.k0.a;

public interface a_2<T> {
  void a(T data);
}
